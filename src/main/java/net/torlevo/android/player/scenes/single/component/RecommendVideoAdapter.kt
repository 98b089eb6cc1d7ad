/*
 * Holds the recommended videos in a private list and binds each row through
 * RecommendVideoViewHolder. A row's navigation click is forwarded to onNavigateToRecommendVideo.
 * updateItems computes a DiffUtil result against the old list, replaces the contents, and then
 * dispatches the change notifications.
 */
package net.torlevo.android.player.scenes.single.component

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource

/**
 * 推荐视频适配器
 */
internal class RecommendVideoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 列表数据
    private val videos = mutableListOf<PLVMediaResource>()

    // 点击推荐视频时的导航回调
    var onNavigateToRecommendVideo: (mediaResource: PLVMediaResource) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecommendVideoViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecommendVideoViewHolder).run {
            bindMediaResource(videos[position])
            // The listener is re-set on every bind, so a recycled holder always forwards to the
            // adapter's current callback.
            setNavigateListener { mediaResource ->
                onNavigateToRecommendVideo.invoke(mediaResource)
            }
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    /**
     * 更新列表数据
     */
    fun updateItems(newVideos: List<PLVMediaResource>) {
        // The diff is computed on the calling thread while videos still holds the old data, so
        // both lists can be compared.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = videos.size

            override fun getNewListSize() = newVideos.size

            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                // Every old and new position counts as the same item, so the equality of the
                // PLVMediaResource values in areContentsTheSame decides which matched rows are
                // reported as changed.
                return true
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                return newVideos[newItemPosition] == videos[oldItemPosition]
            }

        })
        // The list is replaced only after the diff is finished and before the updates are
        // dispatched, so callbacks see the new data.
        videos.clear()
        videos.addAll(newVideos)
        diffResult.dispatchUpdatesTo(this)
    }

}
