/*
 * Shows a full-screen preview of a product's media URLs in a ViewPager2, with a price area and a
 * buy button that posts an EventBus string event. Only the first URL can be a video (an .mp4); it
 * plays in a VideoView, and the others load as images through Glide. The adapter stores the first
 * video page's views and its MediaPlayer in the dialog's fields. The page-change callback and the
 * lifecycle methods then use those fields to start, pause and release playback. The current page
 * and the mute flag are saved so they survive recreation.
 */
package com.syvavik.oblevia.dialog;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogMallShopDetailsPreviewBinding;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.utils.DateCountDown;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺商品PC图预览
 */
public class MallShopDetailsPreviewDialog extends BaseDialogFragment<DialogMallShopDetailsPreviewBinding, BaseViewModel> {
    /**
     * The price is shown only when money equals the R.string.money resource text. Otherwise money
     * is shown in its place.
     */
    private String price;
    private String money;
    /**
     * The list of media URLs. Index 0 is played as a video when it ends with .mp4.
     */
    private List<String> urlList;
    private int clickItem;//点击的是第几个图
    private boolean isShowClBottom;//是否显示底部的bar

    /**
     * Set only in the prepared callback. Until then the volume button does nothing.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * These four views come from the first video holder that gets bound. They stay null when
     * position 0 is not an .mp4, and every use checks videoView for null before touching them.
     */
    private VideoView videoView;
    private boolean isMuted = false;
    private ImageButton ivVolume;
    private ImageButton ivPlay;
    private SeekBar progressVideo;
    private MyPagerAdapter myPagerAdapter;

    public MallShopDetailsPreviewDialog() {
        setStyle(STYLE_NO_TITLE, com.oblevia.common.R.style.BaseDialogFragmentStyleNight);
    }

    /**
     * urlList must not be null, because copying it into a new ArrayList throws on null.
     */
    public static MallShopDetailsPreviewDialog newInstance(String price, String money, List<String> urlList, int clickItem, boolean isShowClBottom) {
        MallShopDetailsPreviewDialog mallShopDetailsPreviewDialog = new MallShopDetailsPreviewDialog();
        Bundle args = new Bundle();
        args.putString("price", price);
        args.putString("money", money);
        // Copied into an ArrayList because Bundle.putStringArrayList only accepts that type.
        args.putStringArrayList("urlList", new ArrayList<>(urlList));
        args.putInt("clickItem", clickItem);
        args.putBoolean("isShowClBottom", isShowClBottom);
        mallShopDetailsPreviewDialog.setArguments(args);
        return mallShopDetailsPreviewDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            price = getArguments().getString("price");
            money = getArguments().getString("money");
            urlList = getArguments().getStringArrayList("urlList");
            clickItem = getArguments().getInt("clickItem");
            isShowClBottom = getArguments().getBoolean("isShowClBottom", false);
        }
        // Saved state overrides the arguments, so a recreated dialog reopens on the page the user
        // last viewed, not the one first clicked.
        if (savedInstanceState != null) {
            clickItem = savedInstanceState.getInt("clickItem", 0);
            isMuted = savedInstanceState.getBoolean("isMuted", false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the live ViewPager2 position, which the next onCreate reads back as clickItem.
        outState.putInt("clickItem", binding.viewPager2.getCurrentItem());
        outState.putBoolean("isMuted", isMuted);
    }

    @Override
    protected DialogMallShopDetailsPreviewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // Ignores the passed inflater and container and inflates without a parent.
        return DialogMallShopDetailsPreviewBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only if the video is playing, and switches the button to the play icon so it
        // matches the paused state.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            if (ivPlay != null)
                ivPlay.setImageResource(R.drawable.ic_play);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the callback registered in initLister so it is not called again for this
        // dialog.
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        if (videoView != null)
            videoView.stopPlayback();//释放播放资源
    }

    @Override
    protected void initData() {
        if (getResources().getString(R.string.money).equals(money)) {
            binding.tvPrice.setText(price);
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvMoney.setText("");
            binding.tvAfterCouponPrice.setVisibility(View.INVISIBLE);
            binding.tvMoney.setVisibility(View.INVISIBLE);
        } else {
            binding.tvPrice.setText("");
            binding.tvPrice.setVisibility(View.INVISIBLE);
            binding.tvMoney.setText(money);
            binding.tvAfterCouponPrice.setVisibility(View.VISIBLE);
            binding.tvMoney.setVisibility(View.VISIBLE);
        }
        // clickItem + 1 is added as ints before the string concatenation. For example, clickItem 2
        // with five URLs shows "3/5", not "21/5".
        binding.tvViewPager2Size.setText(clickItem + 1 + "/" + urlList.size());
        myPagerAdapter = new MyPagerAdapter(urlList);
        binding.viewPager2.setAdapter(myPagerAdapter);
        // Keeps pages within 20 positions of the current page built and attached. This also keeps
        // the page-0 video holder, whose views are held in the fields, alive while the user stays
        // within that range.
        binding.viewPager2.setOffscreenPageLimit(20);
        //初始化要选择第几个
        binding.viewPager2.setCurrentItem(clickItem, false);
        if (isShowClBottom) {
            binding.clBottom.setVisibility(View.VISIBLE);
        } else {
            binding.clBottom.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initLister() {
        binding.ivBack.setOnClickListener(v -> dismiss());
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback);//监听索引变化
        //点击购买
        binding.tvBuyNow.setOnClickListener(v -> {
            EventBus.getDefault().post("MallShopDetailsPreviewDialog_tvBuyNow_onClick");
        });
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }


    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // This guard covers only the if/else, so the counter below is updated even when no
            // video exists.
            if (null != videoView && null != ivPlay)
                if (position == 0) {//如果第一个是MP4
                    videoView.start();//开始播放
                    ivPlay.setImageResource(R.drawable.ic_play_new);//设置成暂停图标
                } else {
                    videoView.pause();//如果不是第0个索引，那就暂停
                    ivPlay.setImageResource(R.drawable.ic_play);//设置成播放图标
                }
            binding.tvViewPager2Size.setText(binding.viewPager2.getCurrentItem() + 1 + "/" + myPagerAdapter.getItemCount());
        }
    };

    public class MyPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<String> urlList;

        public MyPagerAdapter(List<String> imgList) {
            this.urlList = imgList;
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 can be a video. The match ignores case, so "A.MP4" counts. An .mp4
            // at any other position gets type 1 and is handed to Glide like an image.
            if (position == 0 && urlList.get(position).toLowerCase().endsWith(".mp4")) {
                return 0;
            } else {
                return 1;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_view, parent, false);
                return new VideoViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_imageview, parent, false);
                return new ImageViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof VideoViewHolder) {
                // Binds the video only once. If the holder is bound again, it returns early, so
                // the first holder's views and listeners stay in use.
                if (null != videoView) {
                    return;
                }

                videoView = ((VideoViewHolder) holder).videoView;
                ivVolume = ((VideoViewHolder) holder).ivVolume;
                ivPlay = ((VideoViewHolder) holder).ivPlay;
                progressVideo = ((VideoViewHolder) holder).progressVideo;
                // The URL string is parsed as a Uri and given to the VideoView, which prepares it
                // asynchronously and then calls the listener below.
                videoView.setVideoURI(Uri.parse(urlList.get(position)));
                videoView.setOnPreparedListener(mp -> {
                    mediaPlayer = mp;
                    // When isMuted is true, the player gets volume 1 and the ic_volume icon;
                    // otherwise it gets volume 0. The click handler below follows the same
                    // mapping.
                    if (isMuted) {
                        mediaPlayer.setVolume(1, 1);
                        ivVolume.setImageResource(R.drawable.ic_volume);//设置成有声音图标
                    } else {
                        mediaPlayer.setVolume(0, 0);
                        ivVolume.setImageResource(R.drawable.ic_volume_close);//设置成无声音图标
                    }

                    // Starts automatically only if page 0 is still current when preparation
                    // finishes. The button icon is set to pause either way.
                    if (binding.viewPager2.getCurrentItem() == 0) {
                        videoView.start();//首次刚会进来的时候，就播放
                    }
                    ivPlay.setImageResource(R.drawable.ic_play_new);//设置成暂停图标
                    // VideoView durations and positions are in milliseconds, so the seek bar range
                    // and seekTo values share that unit.
                    progressVideo.setMax(videoView.getDuration());
                    // Stops any earlier countdown before creating a new one, so a repeated prepare
                    // does not leave two timers updating the seek bar.
                    if (null != dateCountDown)
                        dateCountDown.stopRun();
                    dateCountDown = new DateCountDown(0, 0, 10, 0, 100L);
                    // 每次回调都重置计时，并同步进度条
                    dateCountDown.setCountDownLister((days, hours, minutes, seconds) -> {
                        if (null != dateCountDown)
                            dateCountDown.setTime(0, 0, 10, 0);
                        progressVideo.setProgress(videoView.getCurrentPosition());
                    });
                    dateCountDown.startRun();
                });
                videoView.setOnCompletionListener(mp -> {//当播放完成后执行
                    ivPlay.setImageResource(R.drawable.ic_play);//设置成播放
                    // When the video finishes, the pager moves to the page after the video's
                    // adapter position.
                    binding.viewPager2.setCurrentItem(holder.getAbsoluteAdapterPosition() + 1);//索引往前走一步
                });

                ivVolume.setOnClickListener(view -> {
                    if (null == mediaPlayer) {
                        return;
                    }
                    // The volume is applied from the current flag, and then the flag is flipped.
                    // Its new value is saved in onSaveInstanceState and reapplied on the next
                    // prepare.
                    if (isMuted) {
                        mediaPlayer.setVolume(0, 0);
                        ivVolume.setImageResource(R.drawable.ic_volume_close);//设置成无声音图标
                    } else {
                        mediaPlayer.setVolume(1, 1);
                        ivVolume.setImageResource(R.drawable.ic_volume);//设置成有声音图标
                    }
                    isMuted = !isMuted;
                });

                ivPlay.setOnClickListener(view -> {
                    // Toggles on the VideoView's actual playing state rather than on the icon.
                    if (videoView.isPlaying()) {
                        videoView.pause();
                        ivPlay.setImageResource(R.drawable.ic_play);//设置成播放图标
                    } else {
                        videoView.start();
                        ivPlay.setImageResource(R.drawable.ic_play_new);//设置成暂停图标
                    }
                });

                progressVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // Only seeks when the change comes from the user. The timer's setProgress
                        // calls therefore do not feed back into seekTo.
                        if (b)
                            videoView.seekTo(i);//设置当前视频播放到哪秒
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
            } else if (holder instanceof ImageViewHolder) {
                ImageView imageView = ((ImageViewHolder) holder).imageView;
                // Glide is bound to baseActivity. The same placeholder drawable is used while
                // loading and on error.
                Glide.with(baseActivity)
                        .load(urlList.get(position))
                        .placeholder(R.drawable.ps_image_placeholder2)
                        .error(R.drawable.ps_image_placeholder2)
                        .into(imageView);
            }
        }

        @Override
        public int getItemCount() {
            // A null list gives an empty pager instead of throwing.
            return null == urlList ? 0 : urlList.size();
        }

        /**
         * Holds the controls from item_video_view that are copied into the dialog's fields on the
         * first bind.
         */
        class VideoViewHolder extends RecyclerView.ViewHolder {
            VideoView videoView;
            ImageButton ivVolume;
            ImageButton ivPlay;
            SeekBar progressVideo;

            VideoViewHolder(View itemView) {
                super(itemView);
                this.videoView = itemView.findViewById(R.id.videoView);
                this.ivVolume = itemView.findViewById(R.id.ivVolume);
                this.ivPlay = itemView.findViewById(R.id.ivPlay);
                this.progressVideo = itemView.findViewById(R.id.progressVideo);
            }
        }

        class ImageViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            ImageViewHolder(View itemView) {
                super(itemView);
                this.imageView = itemView.findViewById(R.id.iv);
            }
        }
    }
}
