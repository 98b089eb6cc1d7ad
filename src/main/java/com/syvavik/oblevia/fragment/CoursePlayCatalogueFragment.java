/*
 * Shows a course's chapters as a collapsible list, each holding a nested list of its sections,
 * with a floating chapter bar above the list that follows the first visible chapter. Once the
 * chapter list loads, a starting section is chosen and stored on the host
 * CourseDetailsStudyActivity, its video address is requested, and the result is posted on EventBus
 * in a map under the key CourseDetailsStudyActivity_play. The activity's section bean and each
 * section's isPlay flag carry the playing selection, and each chapter's isContraction flag decides
 * whether it is collapsed. Both adapters and updateSuspensionBar redraw from these flags.
 */
package com.syvavik.oblevia.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.CourseDetailsStudyActivity;
import com.syvavik.oblevia.activity.PhoneSMSLoginActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.ActivityCourseDetailsStudyBinding;
import com.syvavik.oblevia.databinding.FragmentCoursePlayCatalogueBinding;
import com.syvavik.oblevia.databinding.ItemCourseDetailsCatalogue2Binding;
import com.syvavik.oblevia.databinding.ItemCourseDetailsCatalogueItemBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.CourseDetailsActivityViewModel;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.CourseGetCourseChapterListBean;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Must be hosted by CourseDetailsStudyActivity, because initData casts baseActivity to it.
 */
public class CoursePlayCatalogueFragment extends BaseFragment<FragmentCoursePlayCatalogueBinding, CourseDetailsActivityViewModel> {
    private int courseId;
    private CourseDetailsStudyActivity courseDetailsStudyActivity;
    /**
     * mCurrentPosition is the adapter position of the chapter shown in the floating bar, and stays
     * -1 until the first scroll callback. mSuspensionHeight is that bar's height in pixels, set
     * from 33dp in initData.
     */
    private int mCurrentPosition = -1, mSuspensionHeight;
    private CatalogueAdapter catalogueAdapter;

    @Override
    protected FragmentCoursePlayCatalogueBinding getBinding() {
        return FragmentCoursePlayCatalogueBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CourseDetailsActivityViewModel initViewModel() {
        // Passing this as the owner scopes the view model to the fragment, not to the activity.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(CourseDetailsActivityViewModel.class);
    }

    /**
     * 新建一个fragment
     */
    public static CoursePlayCatalogueFragment newInstance(int courseId) {
        CoursePlayCatalogueFragment fragment = new CoursePlayCatalogueFragment();
        Bundle bundle = new Bundle();
        // The int is boxed and stored as a Serializable Integer, which getInt in onCreate reads
        // back.
        bundle.putSerializable("courseId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, courseId keeps its default of 0 and that id is sent to the
            // server.
            courseId = getArguments().getInt("courseId");
        }
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        courseDetailsStudyActivity = (CourseDetailsStudyActivity) baseActivity;
        // Converts 33dp to pixels so it can be compared with child view tops in the scroll
        // listener.
        mSuspensionHeight = (int) DisplayUtil.dp2px(requireContext(), 33);
        catalogueAdapter = new CatalogueAdapter(new ArrayList<>());
        courseDetailsStudyActivity.setCatalogueAdapter(catalogueAdapter);
        binding.rvCatalogue.setAdapter(catalogueAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity);
        binding.rvCatalogue.setLayoutManager(linearLayoutManager);
        binding.rvCatalogue.setHasFixedSize(true);

        // This guard stops a second run of initData on the same list from stacking another 10dp
        // bottom gap under every row.
        if (binding.rvCatalogue.getItemDecorationCount() == 0) {
            binding.rvCatalogue.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 10);
                }
            });
        }


        binding.rvCatalogue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Looks up the row after the one in the bar, which is the next chapter that will
                // push the bar out of view.
                View stickyInfoView = linearLayoutManager.findViewByPosition(mCurrentPosition + 1);
                if (stickyInfoView != null) {
                    // The bar is shifted up by the amount the next row has entered it. For
                    // example, with a 99px bar and the next row's top at 40, setY(-59) leaves 40px
                    // of bar visible above that row.
                    if (stickyInfoView.getTop() <= mSuspensionHeight) {
                        binding.llChapterName.setY(-(mSuspensionHeight - stickyInfoView.getTop()));
                    } else {
                        binding.llChapterName.setY(0);
                    }
                }
                // When the first visible chapter has not changed, only the shift above is applied.
                // A change resets the shift and redraws the bar for the new chapter.
                if (mCurrentPosition != -1 && mCurrentPosition == linearLayoutManager.findFirstVisibleItemPosition()) {
                    return;
                }
                mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                binding.llChapterName.setY(0);
                updateSuspensionBar();
            }

        });
        // Each time the activity's section changes, the loaded chapters are searched by section
        // id. The bar is redrawn only if the section belongs to one of them, so its highlight can
        // follow the playing chapter.
        courseDetailsStudyActivity.getMutableLiveDataSectionBean().observe(this, sectionList -> {
            int mapIndex = -1;
            for (int i = 0; (i < catalogueAdapter.getData().size()) && mapIndex == -1; i++) {
                for (CourseGetCourseChapterListBean.SectionList sectionList1 : catalogueAdapter.getData().get(i).getSectionList()) {
                    if (sectionList1.getSectionId() == sectionList.getSectionId()) {
                        mapIndex = i;
                        break;
                    }
                }
            }
            if (mapIndex != -1) {
                updateSuspensionBar();
            }
        });
        // All chapters start collapsed. The section to play is then chosen, and its video is
        // requested only when a login token is stored.
        viewModel.courseGetCourseChapterList(courseId).observe(this, data -> {
            if (data != null) {
                for (CourseGetCourseChapterListBean.ChapterVo chapterVo : data.getChapterVos()) {
                    chapterVo.setContraction(true);
                }
                catalogueAdapter.setNewData(data.getChapterVos());
                //从别的地方传参进来的小节id可以直接播放
                if (ConstantsUtils.coursePlaySectionId != 0) {
                    for (CourseGetCourseChapterListBean.ChapterVo chapterVo : data.getChapterVos()) {
                        // The inner break leaves only the section loop, so this check at the top
                        // of each chapter ends the search once a section is set. It also keeps a
                        // section the activity already held.
                        if (courseDetailsStudyActivity.getSectionBean() != null) {
                            break;
                        }
                        for (CourseGetCourseChapterListBean.SectionList sectionList : chapterVo.getSectionList()) {
                            if (ConstantsUtils.coursePlaySectionId == sectionList.getSectionId()) {
                                courseDetailsStudyActivity.setSectionBean(sectionList);
                                break;
                            }
                        }
                    }
                }
                // Fallback order: the passed section id, then the server's recent play, then the
                // first section of the first chapter that has sections.
                if (courseDetailsStudyActivity.getSectionBean() == null) {
                    //没有初始播放的，服务器获取最近播放的
                    CourseGetCourseChapterListBean.RecentPlay recentPlay = data.getRecentPlay();
                    if (recentPlay != null) {
                        // playStudy only marks that a match was found, so the outer loop can stop.
                        // recentPlay's getPlayChapterid value is compared with section ids, not
                        // chapter ids.
                        long playStudy = -1;
                        for (CourseGetCourseChapterListBean.ChapterVo chapterVo : data.getChapterVos()) {
                            if (playStudy != -1) {
                                break;
                            }
                            for (CourseGetCourseChapterListBean.SectionList sectionList : chapterVo.getSectionList()) {
                                if (recentPlay.getPlayChapterid() == sectionList.getSectionId()) {
                                    playStudy = recentPlay.getPlayStudy();
                                    courseDetailsStudyActivity.setSectionBean(sectionList);
                                    break;
                                }
                            }
                        }
                    }
                    if (courseDetailsStudyActivity.getSectionBean() == null) {
                        // Chapters with no sections are skipped. If no chapter has sections, no
                        // section is chosen and nothing plays.
                        try {
                            for (CourseGetCourseChapterListBean.ChapterVo chapterVo : data.getChapterVos()) {
                                // A null or empty section list is passed over. For example, with
                                // chapters holding 0, 3 and 2 sections, the first section of the
                                // second chapter is chosen.
                                if (chapterVo.getSectionList() != null && !chapterVo.getSectionList().isEmpty()) {
                                    courseDetailsStudyActivity.setSectionBean(chapterVo.getSectionList().get(0));
                                    break;
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                if (courseDetailsStudyActivity.getSectionBean() != null) {
                    // Without a token, the login screen opens and no video address is requested.
                    if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                        //没有登录先去登录
                        startActivity(new Intent(baseActivity, PhoneSMSLoginActivity.class));
                    } else {
                        // The activity's section is read again when the result arrives, so the
                        // section current at that moment is the one marked as playing. Its chapter
                        // is then expanded and every other chapter collapsed.
                        viewModel.courseGetVideoUrl(courseDetailsStudyActivity.getSectionBean().getSectionId()).observe(this, courseGetVideoUrlBean -> {
                            courseDetailsStudyActivity.getSectionBean().setPlay(true);
                            Map<String, Object> map = new HashMap<>();
                            map.put("CourseDetailsStudyActivity_play", courseGetVideoUrlBean);
                            EventBus.getDefault().post(map);
                            catalogueAdapter.expandChapterContaining(courseDetailsStudyActivity.getSectionBean());
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        binding.ivContraction.setOnClickListener(v -> {
            // Before any scroll, mCurrentPosition is -1 and no chapter is shown in the bar, so the
            // click does nothing.
            if (mCurrentPosition < 0) {
                return;
            }
            CourseGetCourseChapterListBean.ChapterVo chapterVo = catalogueAdapter.getData().get(mCurrentPosition);
            chapterVo.setContraction(!chapterVo.isContraction());
            // Rebinding the row applies the new flag to that row's section-list height.
            // updateSuspensionBar then brings the bar's arrow and divider into line with the row.
            catalogueAdapter.notifyItemChanged(mCurrentPosition);
            updateSuspensionBar();
        });
        binding.llChapterName.setOnClickListener(v -> {
            // A tap anywhere on the bar acts like a tap on its arrow.
            binding.ivContraction.performClick();
        });
    }

    private void updateSuspensionBar() {
        // When no chapter is at mCurrentPosition, getItemOrNull gives null and the bar is left
        // unchanged.
        CourseGetCourseChapterListBean.ChapterVo chapterVo = catalogueAdapter.getItemOrNull(mCurrentPosition);
        if (chapterVo == null) {
            return;
        }
        if (chapterVo.isContraction()) {
            binding.vLine.setVisibility(View.VISIBLE);
            binding.ivContraction.setRotation(90);
        } else {
            binding.vLine.setVisibility(View.GONE);
            binding.ivContraction.setRotation(270);
        }
        // The chapter is highlighted only if its section list contains the activity's section and
        // that section is flagged as playing. This is the same rule convert uses for list rows.
        if (courseDetailsStudyActivity.getSectionBean() != null && chapterVo.getSectionList().contains(courseDetailsStudyActivity.getSectionBean()) && courseDetailsStudyActivity.getSectionBean().isPlay()) {
            binding.tvChapterName.setTextColor(getResources().getColor(R.color.C_696AAD, null));
            binding.ivPlayBlue.setVisibility(View.VISIBLE);
        } else {
            binding.tvChapterName.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
            binding.ivPlayBlue.setVisibility(View.GONE);
        }
        binding.tvChapterName.setText(chapterVo.getChapterName());
    }

    public class CatalogueAdapter extends BaseViewBindingAdapter<CourseGetCourseChapterListBean.ChapterVo, BaseViewBindHolder> {

        public CatalogueAdapter(List<CourseGetCourseChapterListBean.ChapterVo> chapterVoList) {
            super(R.layout.item_course_details_catalogue2, chapterVoList);
        }

        /**
         * Expands every chapter whose list contains the given section and collapses all others,
         * including chapters with no section list. It then redraws the whole list and the floating
         * bar.
         */
        public void expandChapterContaining(CourseGetCourseChapterListBean.SectionList sectionList) {
            for (CourseGetCourseChapterListBean.ChapterVo chapterVo : getData()) {
                boolean containsParentCollapse;
                if (chapterVo.getSectionList() != null && chapterVo.getSectionList().contains(sectionList)) {
                    containsParentCollapse = false;
                } else {
                    containsParentCollapse = true;
                }
                chapterVo.setContraction(containsParentCollapse);
            }
            notifyDataSetChanged();
            updateSuspensionBar();
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup container) {
            // The row is inflated with the fragment's inflater and not attached to the container,
            // because RecyclerView attaches rows itself.
            return new BaseViewBindHolder<ItemCourseDetailsCatalogue2Binding>(ItemCourseDetailsCatalogue2Binding.inflate(CoursePlayCatalogueFragment.this.getLayoutInflater(), container, false));
        }

        @Override
        protected void convert(BaseViewBindHolder helper, CourseGetCourseChapterListBean.ChapterVo item) {
            ItemCourseDetailsCatalogue2Binding binding = (ItemCourseDetailsCatalogue2Binding) helper.getViewBind();
            binding.tvChapterName.setText(item.getChapterName());
            // A new section adapter is built on each bind from the chapter's current section list,
            // so isPlay changes appear after any rebind.
            binding.rvSection.setAdapter(new CatalogueItemAdapter(item.getSectionList()));
            binding.rvSection.setLayoutManager(new LinearLayoutManager(mContext));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rvSection.getLayoutParams();
            if (item.isContraction()) {
                binding.vLine.setVisibility(View.VISIBLE);
                binding.ivContraction.setRotation(90);
                // Setting the height to 0 hides a collapsed chapter's sections while its header
                // stays visible. WRAP_CONTENT shows them all again.
                layoutParams.height = 0;
            } else {
                binding.vLine.setVisibility(View.GONE);
                binding.ivContraction.setRotation(270);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            if (courseDetailsStudyActivity.getSectionBean() != null && item.getSectionList().contains(courseDetailsStudyActivity.getSectionBean()) && courseDetailsStudyActivity.getSectionBean().isPlay()) {
                binding.tvChapterName.setTextColor(getResources().getColor(R.color.C_696AAD, null));
                binding.ivPlayBlue.setVisibility(View.VISIBLE);
            } else {
                binding.tvChapterName.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
                binding.ivPlayBlue.setVisibility(View.GONE);
            }
            binding.rvSection.setLayoutParams(layoutParams);
            binding.ivContraction.setOnClickListener(v -> {
                item.setContraction(!item.isContraction());
                // getLayoutPosition is read when the arrow is tapped, so the row that is rebound
                // is the one currently holding this chapter.
                notifyItemChanged(helper.getLayoutPosition());
                updateSuspensionBar();
            });
            binding.llChapterName.setOnClickListener(v -> {
                binding.ivContraction.performClick();
            });
        }
    }

    class CatalogueItemAdapter extends BaseViewBindingAdapter<CourseGetCourseChapterListBean.SectionList, BaseViewBindHolder> {

        public CatalogueItemAdapter(List<CourseGetCourseChapterListBean.SectionList> sectionLists) {
            super(R.layout.item_course_details_catalogue_item, sectionLists);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup container) {
            return new BaseViewBindHolder<ItemCourseDetailsCatalogueItemBinding>(ItemCourseDetailsCatalogueItemBinding.inflate(CoursePlayCatalogueFragment.this.getLayoutInflater(), container, false));
        }

        @Override
        protected void convert(BaseViewBindHolder helper, CourseGetCourseChapterListBean.SectionList item) {
            ItemCourseDetailsCatalogueItemBinding itemCourseDetailsCatalogueItemBinding = (ItemCourseDetailsCatalogueItemBinding) helper.getViewBind();
            itemCourseDetailsCatalogueItemBinding.tvSectionName.setText(item.getSectionName());
            itemCourseDetailsCatalogueItemBinding.tvSectionSeconds.setText(MethodUtils.secondsToMinutesSeconds(item.getSectionSeconds()));
            // Rows are recycled, so these three views are reset to invisible on every bind.
            // Otherwise they could keep another section's state.
            itemCourseDetailsCatalogueItemBinding.tvPlayStudy.setVisibility(View.INVISIBLE);
            itemCourseDetailsCatalogueItemBinding.tvPlayStudy.setText("");
            itemCourseDetailsCatalogueItemBinding.tvFinalLearning.setVisibility(View.INVISIBLE);

            itemCourseDetailsCatalogueItemBinding.tvAudition.setVisibility(View.INVISIBLE);
            if (item.isPlay()) {
                itemCourseDetailsCatalogueItemBinding.tvSectionName.setTextColor(getResources().getColor(R.color.C_696AAD, null));
                // The playing section gets the blue play icon and tinted text, and the others get
                // the gray icon. Both icons go into the view named ivLockGray.
                Glide.with(mContext).load(R.mipmap.iv_play_blue).into(itemCourseDetailsCatalogueItemBinding.ivLockGray);
            } else {
                itemCourseDetailsCatalogueItemBinding.tvSectionName.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
                Glide.with(mContext).load(R.mipmap.iv_play_gray).into(itemCourseDetailsCatalogueItemBinding.ivLockGray);
            }
            // The divider is hidden only under the chapter's last section. For example, with 4
            // sections, position 3 has no line.
            if (helper.getAbsoluteAdapterPosition() == (getData().size() - 1)) {
                itemCourseDetailsCatalogueItemBinding.line.setVisibility(View.INVISIBLE);
            } else {
                itemCourseDetailsCatalogueItemBinding.line.setVisibility(View.VISIBLE);
            }
            itemCourseDetailsCatalogueItemBinding.rlParentCourseDetailsCatalogueItem.setOnClickListener(v -> {
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    //没有登录先去登录
                    startActivity(new Intent(baseActivity, PhoneSMSLoginActivity.class));
                } else {
                    // Tapping the section that is already playing does nothing.
                    if (item.isPlay()) {
                        return;
                    }
                    // A play record is sent only when another section is selected and flagged as
                    // playing. It carries that section's id and length, and the player position
                    // divided by 1000.
                    if (courseDetailsStudyActivity.getSectionBean() != null && courseDetailsStudyActivity.getSectionBean().isPlay()) {
                        //视频正在播放，上传播放记录
                        viewModel.courseAddCoursePlayRecord(courseId, courseDetailsStudyActivity.getSectionBean().getSectionId(), courseDetailsStudyActivity.getSectionBean().getSectionSeconds(), ((ActivityCourseDetailsStudyBinding) courseDetailsStudyActivity.binding).videoLayout.getGetPLVMediaPlayer().getCurrentPosition() / 1000);
                    }

                    // The result is observed with the activity as lifecycle owner. Once it
                    // arrives, the play flag moves from the old section to the tapped one, which
                    // becomes the activity's section. The event is posted, and the expand call
                    // redraws rows and bar with the new highlight.
                    viewModel.courseGetVideoUrl(item.getSectionId()).observe(baseActivity, bean -> {
                        if (courseDetailsStudyActivity.getSectionBean() != null) {
                            courseDetailsStudyActivity.getSectionBean().setPlay(false);
                        }
                        item.setPlay(true);
                        courseDetailsStudyActivity.setSectionBean(item);
                        Map<String, Object> map = new HashMap<>();
                        map.put("CourseDetailsStudyActivity_play", bean);
                        EventBus.getDefault().post(map);
                        catalogueAdapter.expandChapterContaining(item);
                    });
                }
            });
        }
    }
}
