/*
 * Shows one recommended video in a list row: binding a resource hides the row, cancels any earlier
 * fetch and, for VOD resources only, fetches the video's JSON off the main thread. On success the
 * row becomes visible with cover, title and formatted duration; on failure it stays hidden and the
 * error is logged. The loadJob field ties rebinding to fetching, so a recycled holder never shows
 * a result from an earlier resource.
 */
package net.torlevo.android.player.scenes.single.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.torlevo.android.player.business.scene.common.coroutine.PLVMediaPlayerGlobalCoroutineScope
import net.torlevo.android.player.business.scene.common.model.datasource.PLVGeneralApiManager
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.common.utils.data.PLVTimeUtils
import net.torlevo.android.player.common.utils.ui.PLVRoundRectConstraintLayout
import net.torlevo.android.player.scenes.single.R
import net.torlevo.android.player.sdk.foundation.lang.Duration
import net.torlevo.android.player.sdk.foundation.log.logger

/**
 * 推荐视频列表项视图持有者
 *
 * 负责展示推荐视频的封面、标题、时长等信息
 */
internal class RecommendVideoViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.plv_media_player_recommend_video_item, parent, false),
    ) {
    /**
     * The view lookups are lazy, so each id is searched for only on first use and then cached for
     * this holder.
     */
    private val coverLayout: PLVRoundRectConstraintLayout by lazy {
        itemView.findViewById(R.id.plv_media_player_recommend_video_cover_layout)
    }

    private val coverImage: ImageView by lazy {
        itemView.findViewById(R.id.plv_media_player_recommend_video_cover_iv)
    }

    private val titleView: TextView by lazy {
        itemView.findViewById(R.id.plv_media_player_recommend_video_title_tv)
    }

    private val durationView: TextView by lazy {
        itemView.findViewById(R.id.plv_media_player_recommend_video_duration_tv)
    }

    /**
     * Defaults to a no-op until setNavigateListener replaces it; it is called with the bound
     * resource on click.
     */
    var onNavigateToRecommendVideo: (PLVMediaResource) -> Unit = {}
    fun setNavigateListener(listener: (PLVMediaResource) -> Unit) { onNavigateToRecommendVideo = listener }

    /**
     * Holds the fetch for the currently bound resource so the next bind can cancel it.
     */
    private var loadJob: Job? = null

    fun bindMediaResource(mediaResource: PLVMediaResource) {
        // The row stays hidden until a fetch succeeds, so resources that are not VOD are never
        // shown.
        itemView.visibility = View.GONE
        loadJob?.cancel()
        if (mediaResource is PLVVodMediaResource) {
            bindVodMediaResource(mediaResource)
        }
    }

    private fun bindVodMediaResource(resource: PLVVodMediaResource) {
        // Runs in a global scope on the main thread, with only the network call moved to IO.
        loadJob = PLVMediaPlayerGlobalCoroutineScope.launch(Dispatchers.Main) {
            val videoJsonResult = withContext(Dispatchers.IO) {
                PLVGeneralApiManager.getVideoJson(resource.videoId)
            }
            if (videoJsonResult.isFailure) {
                itemView.visibility = View.GONE
                logger.error(
                    "PLVMediaPlayerRecommendVideoLayout",
                    "bindVodMediaResource: failed to load video json",
                    videoJsonResult.exceptionOrNull(),
                )
                return@launch
            }
            itemView.visibility = View.VISIBLE
            val vo = videoJsonResult.getOrThrow()
            Glide.with(coverImage)
                .load(vo.first_image)
                .into(coverImage)
            titleView.text = vo.title
            // The seconds value is wrapped in a Duration before formatting.
            durationView.text = PLVTimeUtils.formatTime(Duration.seconds(vo.durationSeconds))
        }
        // Set at once, before the fetch ends, and captures this bind's resource.
        itemView.setOnClickListener {
            onNavigateToRecommendVideo(resource)
        }
    }
}
