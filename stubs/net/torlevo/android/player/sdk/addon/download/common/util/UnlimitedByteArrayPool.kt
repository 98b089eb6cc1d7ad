// Stand-in for the player SDK's download buffer pool: hands out 8 KiB buffers and keeps every
// returned one for reuse, without a cap.
package net.torlevo.android.player.sdk.addon.download.common.util

import java.util.concurrent.ConcurrentLinkedQueue

object UnlimitedByteArrayPool {
    private const val BUFFER_SIZE = 8 * 1024
    private val pool = ConcurrentLinkedQueue<ByteArray>()

    fun acquire(): ByteArray = pool.poll() ?: ByteArray(BUFFER_SIZE)

    fun release(buffer: ByteArray) {
        if (buffer.size == BUFFER_SIZE) pool.offer(buffer)
    }
}
