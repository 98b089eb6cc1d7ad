// Stand-in for the player SDK's HTTP DNS: resolves host names with the system resolver.
package net.torlevo.android.player.sdk.foundation.network.httpdns

import java.net.InetAddress
import okhttp3.Dns

object PLVMediaPlayerHttpDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> = Dns.SYSTEM.lookup(hostname)
}
