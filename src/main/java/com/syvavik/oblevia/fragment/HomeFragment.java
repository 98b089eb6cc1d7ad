/*
 * Builds a scrolling home screen with a banner carousel and six content sections: live streams,
 * consultants, free courses, mall picks, selected courses and articles. initData gives each
 * section an empty adapter, hides its container and observes a view-model LiveData. Each observer
 * loads its adapter, shows or hides its container and then calls checkMethod, which ends the
 * refresh and decides whether the empty page is shown. initTabLayoutAndList sends a request only
 * for sections that are still empty, or for all of them when forced. Taps that need a login first
 * store the tapped banner or live item in fields, and the EventBus login handlers carry out that
 * action later.
 */
package com.syvavik.oblevia.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.syvavik.oblevia.R;
import com.syvavik.oblevia.activity.ConsultDetailsActivity;
import com.syvavik.oblevia.activity.CourseDetailsActivity;
import com.syvavik.oblevia.activity.CourseDetailsAuditionActivity;
import com.syvavik.oblevia.activity.CourseDetailsStudyActivity;
import com.syvavik.oblevia.activity.ExcellentWritingActivity;
import com.syvavik.oblevia.activity.ExcellentWritingDetailsActivity;
import com.syvavik.oblevia.activity.InstantTalkActivity;
import com.syvavik.oblevia.activity.MallHomeActivity;
import com.syvavik.oblevia.activity.PhoneSMSLoginActivity;
import com.syvavik.oblevia.activity.SignForGiftsActivity;
import com.syvavik.oblevia.activity.TestListActivity;
import com.syvavik.oblevia.activity.WelfareZoneActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.FragmentHomeBinding;
import com.syvavik.oblevia.databinding.ItemAllConsultantsBinding;
import com.syvavik.oblevia.databinding.ItemChooseClassBinding;
import com.syvavik.oblevia.databinding.ItemExcellentWritingBinding;
import com.syvavik.oblevia.databinding.ItemHomeLiveBinding;
import com.syvavik.oblevia.databinding.ItemLoveFanRecommendationBinding;
import com.syvavik.oblevia.databinding.ItemWelfareZoneBinding;
import com.syvavik.oblevia.eventbusbean.HomeFragmentRefreshBean;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.HomeFragmentViewModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ClickBannerLiveBean;
import com.oblevia.common.bean.CommonGetBannersBean;
import com.oblevia.common.bean.HomepageGetHomeMallListBean;
import com.oblevia.common.bean.HomepageGetTwoCourseBenefitsBean;
import com.oblevia.common.bean.HomepageListHomepageGoodsBean;
import com.oblevia.common.bean.LiveStreamGetLiveStreamListBean;
import com.oblevia.common.eventbusbean.LoginSuccessfulBean;
import com.oblevia.common.eventbusbean.LoginTencentIMSuccessBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The seven adapters are shared state. Observers fill them, checkMethod reads them to choose the
 * empty page, and initTabLayoutAndList reads them to decide which requests to send, so initData
 * must create them before any of these run.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeFragmentViewModel> {

    /**
     * Each adapter starts with an empty list. Its current data also serves as a cache check: a
     * section that already holds items is not fetched again unless the refresh is forced.
     */
    private AllConsultantsAdapter allConsultantsAdapter;
    private LiveAdapter liveAdapter;
    private WelfareZoneAdapter welfareZoneAdapter;
    private LoveFanRecommendationdapter loveFanRecommendationdapter;
    private ChooseClassesCarefullyAdapter chooseClassesCarefullyAdapter;
    private ExcellentWritingAdapter excellentWritingAdapter;
    /**
     * These two views are the image and message of the included status page. That page is reused
     * for both the no-network state and the no-content state.
     */
    private ImageView ivPageImage;
    private TextView tvPageShow;
    /**
     * The banner adapter starts empty, and the banner observer in initData replaces its data on
     * every response.
     */
    private BannerImageAdapter bannerImageAdapter;
    /**
     * Holds the skip code of a banner tapped while logged out. Only 9 and 10 are ever stored. The
     * login event handlers read it, run the deferred action and reset it to 0.
     */
    private int clickBannerSkip;
    /**
     * Live info of the most recently tapped banner, set on every banner tap.
     * eventBusLoginTencentIMSuccessBean uses it to rebuild the live bean after a deferred skip-9
     * tap.
     */
    private CommonGetBannersBean.LiveVo clickLiveVo;
    /**
     * Wall-clock milliseconds at the last onResume. onPause subtracts this to report how long the
     * page stayed visible.
     */
    private long startTime;

    @Override
    protected FragmentHomeBinding getBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    /**
     * The view model is scoped to this fragment, so its LiveData outlives view recreation while
     * the fragment lives. The Android factory needs the host activity's application to build it.
     */
    @Override
    protected HomeFragmentViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(HomeFragmentViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the stay timer each time the page comes back to the front, so each pause
        // reports only the latest visible stretch.
        startTime = System.currentTimeMillis();
        // With false, only sections that have no data are requested, so returning to the page does
        // not reload content it already shows.
        initTabLayoutAndList(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        long localTime = System.currentTimeMillis();
        // Integer division drops the fraction, so 65,400 ms on screen is reported as 65 seconds
        // and anything under 1,000 ms as 0.
        long stayTime = (localTime - startTime) / 1000;
        //添加页面停留
        viewModel.datapointAddPageStayLog(MethodUtils.getAndroidID(requireContext())
                , getResources().getString(com.oblevia.common.R.string.xintongtongHome)
                , this.getClass().getName()
                , stayTime);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation changes the window width, and the banner size is derived from that width, so
        // the banner and its container are recalculated.
        resetWidthHeight();
    }

    /**
     * The live item whose button or card was tapped while logged out.
     * eventBusLoginTencentIMSuccessBean replays the tap and then clears this back to null.
     */
    private LiveStreamGetLiveStreamListBean.Class clickLiveClass;

    /**
     * Records which control started the deferred live action: 1 for the join button, 2 for the
     * whole card. Each leads to a different replay path after IM login, and the field is reset to
     * 0 afterwards.
     */
    private int clickLiveClassType;

    @Override
    protected void initData() {
        // The included layout's binding exposes only its root here, so the status views are found
        // by id. initTabLayoutAndList and checkMethod need them.
        ivPageImage = binding.includeLayout.getRoot().findViewById(R.id.ivPageImage);
        tvPageShow = binding.includeLayout.getRoot().findViewById(R.id.tvPageShow);

        // The consultants strip gets a drawable background in night mode and a flat color in day
        // mode. Its adapter also changes each card's artwork by the same check.
        if (MethodUtils.checkNightMode(baseActivity)) {
            //夜间模式
            binding.llRvAllConsultants.setBackgroundResource(R.drawable.iv_ll_rv_all_consultants_bg);
        } else {
            //日间模式
            binding.llRvAllConsultants.setBackgroundResource(R.color.C_F6F6F6);
        }

        //顶部 小一点高度
        RelativeLayout.LayoutParams layoutParamsTop = (RelativeLayout.LayoutParams) binding.vStatusBar.getLayoutParams();
        // Sets the overlay strip at the top to the status bar height plus 15 dp. The scroll
        // listener in initListener fades this strip in as the banner scrolls away.
        layoutParamsTop.height = (int) (ConstantsUtils.STATUS_BAR_HEIGHT + DisplayUtil.dp2px(baseActivity, 15));
        binding.vStatusBar.setLayoutParams(layoutParamsTop);
        // Sizes the banner before its adapter is attached. onConfigurationChanged repeats this
        // step after rotation.
        resetWidthHeight();

        // Banner images are stretched with FIT_XY to fill the frame that resetWidthHeight sized.
        // The same drawable is shown while loading and on failure.
        bannerImageAdapter = new BannerImageAdapter<CommonGetBannersBean.Datum>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, CommonGetBannersBean.Datum data, int position
                    , int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(HomeFragment.this).load(data.getBannerPicurl())
                        .placeholder(R.drawable.ic_banner_placeholder_bg_xin)
                        .error(R.drawable.ic_banner_placeholder_bg_xin)
                        .into(holder.imageView);
            }
        };
        binding.banner.setAdapter(bannerImageAdapter)
                .addBannerLifecycleObserver(HomeFragment.this)
                .setIndicator(new RectangleIndicator(baseActivity));
        // Only skip codes 9 and 10 check for a login here. When logged out, the code is stored and
        // the login page opens. Code 10 resumes in eventBusLoginSuccessfulBean and code 9 in
        // eventBusLoginTencentIMSuccessBean. Every other code goes straight to
        // MethodUtils.bannerOnCLick.
        binding.banner.setOnBannerListener((OnBannerListener<CommonGetBannersBean.Datum>) (data, position) -> {
            // This is set before the login check, so a deferred skip-9 tap can still rebuild its
            // live bean after IM login.
            clickLiveVo = data.getLiveVo();
            if (data.getBannerSkip() == 9) {
                // An empty value for the stored "token" key is treated as logged out. This same
                // check gates the live and audition taps further down.
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    clickBannerSkip = data.getBannerSkip();
                    startActivity(new Intent(baseActivity, PhoneSMSLoginActivity.class));
                    return;
                }
            } else if (data.getBannerSkip() == 10) {
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    clickBannerSkip = data.getBannerSkip();
                    startActivity(new Intent(baseActivity, PhoneSMSLoginActivity.class));
                    return;
                }
            }
            // The live fields are copied into a ClickBannerLiveBean only when the banner carries
            // live info; otherwise null is passed on. eventBusLoginTencentIMSuccessBean repeats
            // the same copy.
            ClickBannerLiveBean clickBannerLiveBean = null;
            if (clickLiveVo != null) {
                clickBannerLiveBean = new ClickBannerLiveBean();
                clickBannerLiveBean.setPlayStart(clickLiveVo.getPlayStart());
                clickBannerLiveBean.setReserveState(clickLiveVo.getReserveState());
                clickBannerLiveBean.setPlayType(clickLiveVo.getPlayType());
                clickBannerLiveBean.setPlayId(clickLiveVo.getPlayId());
                clickBannerLiveBean.setPlayRoomnum(clickLiveVo.getPlayRoomnum());
                clickBannerLiveBean.setPlayState(clickLiveVo.getPlayState());
            }
            MethodUtils.bannerOnCLick(data.getBannerSkip(), data.getBannerSkipid(), data.getBannerUrl(), clickBannerLiveBean, 0
                    , data.getBannerTabName(), requireContext());
        });

        // Every section starts hidden, and its observer shows it only when the adapter ends up
        // with at least one item.
        binding.rlLive.setVisibility(View.GONE);
        liveAdapter = new LiveAdapter(new ArrayList<>());
        binding.rvLive.setAdapter(liveAdapter);
        binding.rvLive.setLayoutManager(new LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false));
        // The decoration is added only if none exists, so running this setup again on the same
        // RecyclerView does not stack the offsets.
        if (binding.rvLive.getItemDecorationCount() == 0) {
            binding.rvLive.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first card gets 10 dp on its left and every other card gets 5 dp, plus 5
                    // dp on the right of every card. Adjacent cards therefore sit 10 dp apart,
                    // with 10 dp before the first card and 5 dp after the last.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = (int) DisplayUtil.dp2px(baseActivity, 10);
                    } else {
                        outRect.left = (int) DisplayUtil.dp2px(baseActivity, 5);
                    }
                    outRect.right = (int) DisplayUtil.dp2px(baseActivity, 5);
                }
            });
        }

        binding.llRvAllConsultants.setVisibility(View.GONE);
        allConsultantsAdapter = new AllConsultantsAdapter(new ArrayList<>());
        binding.rvAllConsultants.setAdapter(allConsultantsAdapter);
        // The consultants list scrolls sideways and has no item decoration. Its spacing comes only
        // from the item layout and the card padding set in convert.
        binding.rvAllConsultants.setLayoutManager(new LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false));

        binding.rlWelfareZone.setVisibility(View.GONE);
        welfareZoneAdapter = new WelfareZoneAdapter(new ArrayList<>());
        binding.rvWelfareZone.setAdapter(welfareZoneAdapter);
        // Each free-course row gets 10 dp above and below, so neighbouring rows end up 20 dp
        // apart.
        binding.rvWelfareZone.setLayoutManager(new LinearLayoutManager(baseActivity));
        if (binding.rvWelfareZone.getItemDecorationCount() == 0) {
            binding.rvWelfareZone.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 10);
                }
            });
        }

        binding.rlLoveFanRecommendation.setVisibility(View.GONE);
        loveFanRecommendationdapter = new LoveFanRecommendationdapter(new ArrayList<>());
        binding.rvLoveFanRecommendation.setAdapter(loveFanRecommendationdapter);
        // Two-column grid with 10 dp on every side of each cell. Columns and rows are therefore 20
        // dp apart, with 10 dp at the outer edges.
        binding.rvLoveFanRecommendation.setLayoutManager(new GridLayoutManager(baseActivity, 2));
        if (binding.rvLoveFanRecommendation.getItemDecorationCount() == 0) {
            binding.rvLoveFanRecommendation.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.right = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.top = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 10);
                }
            });
        }

        binding.rlChooseClassesCarefully.setVisibility(View.GONE);
        chooseClassesCarefullyAdapter = new ChooseClassesCarefullyAdapter(new ArrayList<>());
        binding.rvChooseClassesCarefully.setAdapter(chooseClassesCarefullyAdapter);
        // Uses the same two-column grid and 10 dp spacing as the mall picks.
        binding.rvChooseClassesCarefully.setLayoutManager(new GridLayoutManager(baseActivity, 2));
        if (binding.rvChooseClassesCarefully.getItemDecorationCount() == 0) {
            binding.rvChooseClassesCarefully.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.right = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.top = (int) DisplayUtil.dp2px(baseActivity, 10);
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 10);
                }
            });
        }

        binding.rlExcellentWriting.setVisibility(View.GONE);
        excellentWritingAdapter = new ExcellentWritingAdapter(new ArrayList<>());
        binding.rvExcellentWriting.setAdapter(excellentWritingAdapter);
        // A vertical list with 10 dp only below each article.
        binding.rvExcellentWriting.setLayoutManager(new LinearLayoutManager(baseActivity));
        if (binding.rvExcellentWriting.getItemDecorationCount() == 0) {
            binding.rvExcellentWriting.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = (int) DisplayUtil.dp2px(baseActivity, 10);
                }
            });
        }

        // Unlike the other observers, this one uses the fragment itself as lifecycle owner rather
        // than the view lifecycle owner. After replacing the banner data it re-runs the empty-page
        // check.
        viewModel.getBannerListLiveData().observe(this, datumList -> {
            bannerImageAdapter.setDatas(datumList);
            checkMethod();
        });

        // One response feeds three sections: counselors, courses and articles. A null response
        // clears all three, so each one hides below.
        viewModel.getHomepageListHomepageGoodsBeanLiveData().observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                allConsultantsAdapter.setNewData(data.getCounselors());
                chooseClassesCarefullyAdapter.setNewData(data.getCourseVoList());
                excellentWritingAdapter.setNewData(data.getArticles());
            } else {
                allConsultantsAdapter.setNewData(new ArrayList<>());
                chooseClassesCarefullyAdapter.setNewData(new ArrayList<>());
                excellentWritingAdapter.setNewData(new ArrayList<>());
            }
            // Visibility is decided from what the adapter holds after setNewData, not from the raw
            // response. Each of the three sections is shown or hidden on its own.
            if (allConsultantsAdapter.getData().isEmpty()) {
                binding.llRvAllConsultants.setVisibility(View.GONE);
            } else {
                binding.llRvAllConsultants.setVisibility(View.VISIBLE);
            }

            if (chooseClassesCarefullyAdapter.getData().isEmpty()) {
                binding.rlChooseClassesCarefully.setVisibility(View.GONE);
            } else {
                binding.rlChooseClassesCarefully.setVisibility(View.VISIBLE);
            }

            if (excellentWritingAdapter.getData().isEmpty()) {
                binding.rlExcellentWriting.setVisibility(View.GONE);
            } else {
                binding.rlExcellentWriting.setVisibility(View.VISIBLE);
            }
            checkMethod();
        });

        viewModel.getHomepageGetTwoCourseBenefitsBeanLiveData().observe(getViewLifecycleOwner(), data -> {
            // The response list goes straight into the adapter. Visibility then follows the
            // adapter's resulting data.
            welfareZoneAdapter.setNewData(data);
            if (welfareZoneAdapter.getData().isEmpty()) {
                binding.rlWelfareZone.setVisibility(View.GONE);
            } else {
                binding.rlWelfareZone.setVisibility(View.VISIBLE);
            }
            checkMethod();
        });

        viewModel.getLiveStreamGetLiveStreamListBeanLiveData().observe(getViewLifecycleOwner(), data -> {
            // A null response empties the live list, which hides the live section.
            if (data == null) {
                liveAdapter.setNewData(new ArrayList<>());
            } else {
                liveAdapter.setNewData(data.getList());
            }
            if (liveAdapter.getData().isEmpty()) {
                binding.rlLive.setVisibility(View.GONE);
            } else {
                binding.rlLive.setVisibility(View.VISIBLE);
            }
            checkMethod();
        });

        viewModel.getHomepageGetHomeMallListBeanLiveData().observe(getViewLifecycleOwner(), data -> {
            // Keeps at most the first book and the first clothing item, so the list has zero to
            // two entries, with the book first when both exist. LoveFanRecommendationdapter treats
            // position 1 differently. Position 1 therefore holds the clothing item only when both
            // lists are non-empty.
            List<HomepageGetHomeMallListBean.Bean> list = new ArrayList<>();
            if (data != null) {
                if (data.getBooks() != null && !data.getBooks().isEmpty())
                    list.add(data.getBooks().get(0));
                if (data.getClothing() != null && !data.getClothing().isEmpty())
                    list.add(data.getClothing().get(0));
            }
            loveFanRecommendationdapter.setNewData(list);
            if (loveFanRecommendationdapter.getData().isEmpty()) {
                binding.rlLoveFanRecommendation.setVisibility(View.GONE);
            } else {
                binding.rlLoveFanRecommendation.setVisibility(View.VISIBLE);
            }
            checkMethod();
        });
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh and a tap on the status page both force every section to be requested
        // again.
        binding.refreshLayout.setOnRefreshListener(
                refreshLayout -> initTabLayoutAndList(true)
        );
        binding.includeLayout.getRoot().setOnClickListener(v -> initTabLayoutAndList(true));

        // The top strip's alpha is scrollY divided by the banner container height, rounded half-up
        // to two decimals. For example, scrollY 150 over a 600 px container gives 0.25. At or past
        // the full height the strip is fully opaque.
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int bHeight = binding.rlBanner.getHeight();
            // Before layout the height is 0. Returning early here avoids dividing by zero in
            // BigDecimal, which would throw an ArithmeticException.
            if (bHeight == 0) return;
            if (scrollY < bHeight) {
                binding.vStatusBar.setAlpha(new BigDecimal(scrollY)
                        .divide(new BigDecimal(bHeight), 2, BigDecimal.ROUND_HALF_UP).floatValue());
            } else {
                binding.vStatusBar.setAlpha(1);
            }
        });

        // The shortcut tiles play MethodUtils.onClickAnimator on themselves before acting.
        binding.llOriginalTest.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.llOriginalTest);
            startActivity(new Intent(baseActivity, TestListActivity.class));
        });

        binding.llInstantTalk.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.llInstantTalk);
            startActivity(new Intent(baseActivity, InstantTalkActivity.class));
        });

        binding.llCounselingRelieveAnxiety.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.llCounselingRelieveAnxiety);
            // The plain string is itself the event. This fragment's own eventBusStr also takes
            // String events but acts only on "login_logOut", so this text must match whatever
            // subscriber switches tabs.
            EventBus.getDefault().post("MainActivity_switch_ConsultFragment");
        });

        binding.llChooseClassesCarefully.setOnClickListener(v -> {
            MethodUtils.onClickAnimator(binding.llChooseClassesCarefully);
            EventBus.getDefault().post("MainActivity_switch_CourseFragment");
        });

        binding.tvAllConsultants.setOnClickListener(v -> {
            EventBus.getDefault().post("MainActivity_switch_ConsultFragment");
        });

        binding.tvAllFreeCourses.setOnClickListener(v -> {
            startActivity(new Intent(baseActivity, WelfareZoneActivity.class));
        });

        binding.tvMoreGoodies.setOnClickListener(v -> {
            Intent intent = new Intent(baseActivity, MallHomeActivity.class);
            // The mall is opened with the boolean extra showShopPage set to true. The mall picks'
            // click handler opens the same activity without this flag.
            intent.putExtra("showShopPage", true);
            startActivity(intent);
        });

        binding.tvFullCourse.setOnClickListener(v -> {
            EventBus.getDefault().post("MainActivity_switch_CourseFragment");
        });

        binding.tvMoreArticles.setOnClickListener(v -> {
            startActivity(new Intent(baseActivity, ExcellentWritingActivity.class));
        });
    }

    /**
     * Sizes the banner frame from the window width and then grows or shrinks the surrounding
     * container by the same amount. The layout was designed for a 170 dp banner inside a 330 dp
     * container.
     */
    private void resetWidthHeight() {
        //固定高度
        int bannerTempHeight = (int) DisplayUtil.dp2px(requireContext(), 170);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.flBanner.getLayoutParams();
        if (ConstantsUtils.IS_TABLET && CommonMethodUtils.isLandscape()) {
            // Tablets in landscape use the full window width. Every other case leaves 20 dp
            // margins on each side, which is 40 dp in total.
            layoutParams.width = CommonMethodUtils.getWindowWidth(requireActivity());
        } else {
            layoutParams.width = (int) (CommonMethodUtils.getWindowWidth(requireActivity()) - DisplayUtil.dp2px(requireContext(), 40));
        }
        {
            // 170/335 rounds half-up to 0.51 at two decimals, so the height is width times 0.51
            // truncated to int. For example, a width of 1000 px gives a height of 510 px.
            layoutParams.height = new BigDecimal(170)
                    .divide(new BigDecimal(335), 2, BigDecimal.ROUND_HALF_UP)
                    .multiply(new BigDecimal(layoutParams.width)).intValue();
        }
        binding.flBanner.setLayoutParams(layoutParams);

        // The difference between the real banner height and the 170 dp design height. It can be
        // negative on narrow screens.
        int tempHeight = layoutParams.height - bannerTempHeight;

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.rlBanner.getLayoutParams();
        // The container keeps its 330 dp design size plus that difference. At density 3 with a 510
        // px banner, the difference is 0, so the container is 990 px.
        layoutParams2.height = (int) (DisplayUtil.dp2px(requireContext(), 330) + tempHeight);
        binding.rlBanner.setLayoutParams(layoutParams2);
    }

    /**
     * Needs initData to have run, since it reads the adapters and the status views. When the
     * device is offline, it shows the no-network page, ends any refresh animation and sends no
     * requests. When online, it hides the status page and requests each empty section, or every
     * section when forceRefresh is true. checkMethod may show the page again once responses
     * arrive.
     */
    private void initTabLayoutAndList(boolean forceRefresh) {
        if (!MethodUtils.isNetworkAvailable(baseActivity)) {
            //没有联网
            binding.includeLayout.getRoot().setVisibility(View.VISIBLE);
            ivPageImage.setImageResource(R.drawable.iv_not_network);
            tvPageShow.setText(getResources().getString(R.string.noNetwork));
            binding.refreshLayout.finishRefresh();
            return;
        }
        binding.includeLayout.getRoot().setVisibility(View.GONE);
        // Resource id 0 clears the image, so a stale no-network picture is not left behind for
        // checkMethod to reuse.
        ivPageImage.setImageResource(0);
        tvPageShow.setText("");

        // The banner's own item count decides whether banners are fetched again. The argument 7 is
        // passed to the view model unchanged.
        if (binding.banner.getItemCount() == 0 || forceRefresh)
            viewModel.commonGetBanners(7);

        // One request fills counselors, courses and articles, so it is sent again if any one of
        // the three is empty.
        if (allConsultantsAdapter.getData().isEmpty() || chooseClassesCarefullyAdapter.getData().isEmpty() || excellentWritingAdapter.getData().isEmpty() || forceRefresh)
            viewModel.homepageListHomepageGoods();

        if (welfareZoneAdapter.getData().isEmpty() || forceRefresh) {
            viewModel.homepageGetTwoCourseBenefits();
        }

        if (liveAdapter.getData().isEmpty() || forceRefresh) {
            viewModel.liveStreamGetLiveStreamList();
        }

        if (loveFanRecommendationdapter.getData().isEmpty() || forceRefresh) {
            viewModel.homepageGetHomeMallList();
        }
    }

    /**
     * Every section observer calls this after updating its own adapter, so each response ends the
     * pull-to-refresh animation. The empty page is shown only when all seven sections are empty,
     * and hidden here as soon as any section has content.
     */
    private synchronized void checkMethod() {
        // This runs for every section response, so the refresh animation stops when the first
        // section answers, not when the last one does.
        binding.refreshLayout.finishRefresh();
        if (binding.banner.getAdapter().getRealCount() == 0
                && liveAdapter.getData().isEmpty()
                && allConsultantsAdapter.getData().isEmpty()
                && chooseClassesCarefullyAdapter.getData().isEmpty()
                && excellentWritingAdapter.getData().isEmpty()
                && welfareZoneAdapter.getData().isEmpty()
                && loveFanRecommendationdapter.getData().isEmpty()) {
            //没有关联的内容页
            binding.includeLayout.getRoot().setVisibility(View.VISIBLE);
            ivPageImage.setImageResource(R.drawable.iv_no_related_content_page);
            tvPageShow.setText(getResources().getString(R.string.noRelatedContent));
        } else {
            binding.includeLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Consultant cards for the sideways strip. The background artwork and its padding depend on
     * night mode and, in day mode, on the consultant's name. Up to three tags are shown, and
     * tapping a card opens ConsultDetailsActivity with consultId.
     */
    class AllConsultantsAdapter extends BaseViewBindingAdapter<HomepageListHomepageGoodsBean.Counselor
            , BaseViewBindHolder> {
        public AllConsultantsAdapter(List<HomepageListHomepageGoodsBean.Counselor> data) {
            super(R.layout.item_all_consultants, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemAllConsultantsBinding.inflate(HomeFragment.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, HomepageListHomepageGoodsBean.Counselor item) {
            ItemAllConsultantsBinding viewBind = (ItemAllConsultantsBinding) holder.getViewBind();

            int ivBgLeft;
            int ivBgRight;
            int ivBgTop;
            int ivBgBottom;
            // Night mode always uses iv_bg_consult with 10/4/10/15 dp padding (left, top, right,
            // bottom). Day mode picks the artwork by name and uses 0/-4/0/8 dp, so a negative top
            // padding lets the image extend above its bounds.
            if (MethodUtils.checkNightMode(baseActivity)) {
                //夜间模式 往下移一点点 左右加一点距离
                viewBind.ivBg.setImageResource(R.drawable.iv_bg_consult);
                ivBgLeft = (int) DisplayUtil.dp2px(mContext, 10);
                ivBgRight = (int) DisplayUtil.dp2px(mContext, 10);
                ivBgTop = (int) DisplayUtil.dp2px(mContext, 4);
                ivBgBottom = (int) DisplayUtil.dp2px(mContext, 15);
            } else {
                //日间模式
                if (TextUtils.isEmpty(item.getConsultName())) {
                    viewBind.ivBg.setImageResource(R.drawable.iv_bg_consult);
                } else {
                    // The name is lowercased before matching. Only the third resource string is
                    // lowercased as well, so the first two match only in the exact form stored in
                    // resources. A match selects the alternative mipmap background.
                    String tempStr = item.getConsultName().toLowerCase();
                    if (tempStr.contains(getResources().getString(R.string.teacherHe))
                            || tempStr.contains(getResources().getString(R.string.heLiJuan))
                            || tempStr.contains(getResources().getString(R.string.Semmi).toLowerCase())) {
                        viewBind.ivBg.setImageResource(R.mipmap.iv_bg_consult2);
                    } else {
                        viewBind.ivBg.setImageResource(R.drawable.iv_bg_consult);
                    }
                }
                ivBgLeft = (int) DisplayUtil.dp2px(mContext, 0);
                ivBgRight = (int) DisplayUtil.dp2px(mContext, 0);
                ivBgTop = (int) DisplayUtil.dp2px(mContext, -4);
                ivBgBottom = (int) DisplayUtil.dp2px(mContext, 8);
            }

            viewBind.ivBg.setPadding(ivBgLeft, ivBgTop, ivBgRight, ivBgBottom);

            // MethodUtils maps the consultant's zxtype value to a drawable id for the type badge.
            int id = MethodUtils.getConsultZxtypeID2(mContext, item.getConsultZxtype());
            viewBind.ivType.setImageResource(id);

            Glide.with(((Context) mContext)).load(item.getConsultHomeurl()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(viewBind.rivHead);

            viewBind.tvName.setText(item.getConsultName());
            viewBind.tvIntro.setText(item.getConsultBlurb());

            // All three tags are reset to INVISIBLE on every bind, so a recycled view never shows
            // another consultant's tags. INVISIBLE keeps their space until the post-layout check
            // decides.
            viewBind.tvTag1.setVisibility(View.INVISIBLE);
            viewBind.tvTag2.setVisibility(View.INVISIBLE);
            viewBind.tvTag3.setVisibility(View.INVISIBLE);

            String consultLabel = item.getConsultLabel();
            // The label passes through tagParsing and is split on commas, and only the first three
            // parts are used. For example, "a,b" fills tag 1 with a, fills tag 2 with b and sets
            // tag 3 to GONE. When the first part is empty, all three tags stay INVISIBLE.
            consultLabel = MethodUtils.tagParsing(consultLabel);
            String[] split = consultLabel.split(",");
            if (!TextUtils.isEmpty(split[0])) {
                viewBind.tvTag1.setText(split[0]);
                // Measured width is known only after layout, hence the post. A tag measured
                // narrower than its minimum width becomes GONE and frees its space; otherwise it
                // becomes VISIBLE.
                viewBind.tvTag1.post(() -> {
                    if (viewBind.tvTag1.getMeasuredWidth() < viewBind.tvTag1.getMinWidth()) {
                        viewBind.tvTag1.setVisibility(View.GONE);
                    } else {
                        viewBind.tvTag1.setVisibility(View.VISIBLE);
                    }
                });
                if (split.length > 1) {
                    viewBind.tvTag2.setText(split[1]);
                    viewBind.tvTag2.post(() -> {
                        if (viewBind.tvTag2.getMeasuredWidth() < viewBind.tvTag2.getMinWidth()) {
                            viewBind.tvTag2.setVisibility(View.GONE);
                        } else {
                            viewBind.tvTag2.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    viewBind.tvTag2.setVisibility(View.GONE);
                }
                if (split.length > 2) {
                    viewBind.tvTag3.setText(split[2]);
                    viewBind.tvTag3.post(() -> {
                        if (viewBind.tvTag3.getMeasuredWidth() < viewBind.tvTag3.getMinWidth()) {
                            viewBind.tvTag3.setVisibility(View.GONE);
                        } else {
                            viewBind.tvTag3.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    viewBind.tvTag3.setVisibility(View.GONE);
                }
            }

            viewBind.llParent.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ConsultDetailsActivity.class);
                intent.putExtra("consultId", item.getConsultId());
                startActivity(intent);
            });
        }
    }

    /**
     * Cards for the sideways live list. Each card shows a cover, a formatted start time, a
     * reservation count and an action button whose text and visibility depend on playState,
     * reserveState and playType. Both the button and the card need a login; when logged out they
     * store the item for replay after IM login.
     */
    class LiveAdapter extends BaseViewBindingAdapter<LiveStreamGetLiveStreamListBean.Class
            , BaseViewBindHolder> {
        public LiveAdapter(List<LiveStreamGetLiveStreamListBean.Class> data) {
            super(R.layout.item_home_live, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemHomeLiveBinding.inflate(HomeFragment.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, LiveStreamGetLiveStreamListBean.Class item) {
            ItemHomeLiveBinding viewBind = (ItemHomeLiveBinding) holder.getViewBind();
            ViewGroup.LayoutParams layoutParams = viewBind.rlLiveParent.getLayoutParams();
            // A lone live card stretches across the row. With two or more cards, each is 250 dp
            // wide, so the list scrolls.
            if (getData().size() == 1) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                layoutParams.width = (int) DisplayUtil.dp2px(mContext, 250);
            }
            viewBind.rlLiveParent.setLayoutParams(layoutParams);

            // playType 2 shows the privacy marker. The same type also hides the reserve button
            // while not yet reserved, as handled below.
            if (item.getPlayType() == 2) {
                viewBind.ivPrivacyLiveTips.setVisibility(View.VISIBLE);
            } else {
                viewBind.ivPrivacyLiveTips.setVisibility(View.INVISIBLE);
            }

            //格式化开播时间
            String startTime = item.getPlayStart();
            // playStart is first normalized by CommonMethodUtils.resolutionTime2 and then parsed
            // with the first pattern, then reformatted to the shorter month-day pattern. Any
            // exception along the way leaves the original playStart text on screen.
            try {
                DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                DateTimeFormatter dateTimeFormatter2 = DateTimeFormatter.ofPattern("M月d日 HH:mm");
                LocalDateTime dateTime = LocalDateTime.parse(CommonMethodUtils.resolutionTime2(startTime), dateTimeFormatter);
                startTime = dateTime.format(dateTimeFormatter2);
            } catch (Exception ignored) {
            }
            viewBind.tvLiveTime.setText(startTime);
            Glide.with(((Context) mContext)).load(item.getPlayPicture()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(viewBind.ivLiveIcon);
            viewBind.tvLiveName.setText(item.getPlayName());
            // The reservation count is joined directly to a localized suffix string.
            viewBind.tvLiveCount.setText(item.getPlayReservationQuantity() + getResources().getString(R.string.xintongtongReserved));
            //按钮状态控制
            viewBind.tvJoin.setVisibility(View.VISIBLE);
            switch (item.getPlayState()) {
                case 1:
                    if (item.getReserveState() == 2) {
                        viewBind.tvJoin.setText(getResources().getString(R.string.haveAlreadyReserved));
                    } else {
                        viewBind.tvJoin.setText(getResources().getString(R.string.makeAppointment2));
                        // An unreserved playType 2 stream gets no reserve button at all, while a
                        // reserved one still shows the reserved text.
                        if (item.getPlayType() == 2) {
                            viewBind.tvJoin.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 2:
                case 3:
                    viewBind.tvJoin.setText(getResources().getString(R.string.xintongtongOver));
                    break;
                case 4:
                    viewBind.tvJoin.setText(getResources().getString(R.string.xintongtongEnter));
                    break;
                case 9:
                    viewBind.tvJoin.setText(getResources().getString(R.string.xintongtongOver));
                    break;
                default:
                    viewBind.tvJoin.setVisibility(View.INVISIBLE);
                    break;
            }

            // When logged out, the item and type 1 are stored, and
            // eventBusLoginTencentIMSuccessBean acts on them after IM login. When logged in, state
            // 1 either loads details (already reserved) or sends a reservation, state 4 loads
            // details, and every other state shows the ended toast.
            viewBind.tvJoin.setOnClickListener(v -> {
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    clickLiveClass = item;
                    clickLiveClassType = 1;
                    startActivity(new Intent(baseActivity, PhoneSMSLoginActivity.class));
                    return;
                }
                switch (item.getPlayState()) {
                    case 1:
                        //预约
                        if (item.getReserveState() == 2) {
                            viewModel.liveStreamGetLiveStreamDetail(item.getPlayId());
                        } else {
                            // Each tap attaches a new observer to the returned LiveData, owned by
                            // the fragment. Only a true result changes anything.
                            viewModel.liveStreamReserveLiveStream(item.getPlayId()).observe(HomeFragment.this, aBoolean -> {
                                if (aBoolean) {
                                    CommonMethodUtils.showToast(getResources().getString(R.string.reservationSuccessful2)
                                            , baseActivity);
                                    // The count and reserve state are updated in place and the row
                                    // is rebound, so the button switches to "already reserved"
                                    // without fetching the list again.
                                    item.setPlayReservationQuantity(item.getPlayReservationQuantity() + 1);
                                    item.setReserveState(2);
                                    notifyItemChanged(holder.getLayoutPosition());
                                }
                            });
                        }
                        break;
                    case 4:
                        //进入直播间
                        viewModel.liveStreamGetLiveStreamDetail(item.getPlayId());
                        break;
                    default:
                        //直播已结束
                        CommonMethodUtils.showToast(getResources().getString(R.string.liveBroadcastEnded), baseActivity);
                        break;
                }
            });

            // The card itself stores type 2 when logged out. When logged in, it treats states 1
            // and 4 alike by loading the stream details, while the join button sends a reservation
            // for unreserved state-1 streams.
            viewBind.rlLiveParent.setOnClickListener(v -> {
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    clickLiveClass = item;
                    clickLiveClassType = 2;
                    startActivity(new Intent(baseActivity, PhoneSMSLoginActivity.class));
                    return;
                }
                //item直接进入直播间
                switch (item.getPlayState()) {
                    case 1:
                    case 4:
                        viewModel.liveStreamGetLiveStreamDetail(item.getPlayId());
                        break;
                    default:
                        //直播已结束
                        CommonMethodUtils.showToast(getResources().getString(R.string.liveBroadcastEnded), baseActivity);
                        break;
                }
            });
        }
    }

    /**
     * Rows for the free-courses section. A free badge shows when the pay price is 0, an audition
     * button shows when preview is 1, and up to three tags are shown. Tapping the row opens
     * CourseDetailsActivity; the audition button checks ownership first.
     */
    class WelfareZoneAdapter extends BaseViewBindingAdapter<HomepageGetTwoCourseBenefitsBean.Datum
            , BaseViewBindHolder> {
        public WelfareZoneAdapter(List<HomepageGetTwoCourseBenefitsBean.Datum> data) {
            super(R.layout.item_welfare_zone, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemWelfareZoneBinding.inflate(HomeFragment.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, HomepageGetTwoCourseBenefitsBean.Datum datum) {
            ItemWelfareZoneBinding viewBind = (ItemWelfareZoneBinding) holder.getViewBind();
            Glide.with(((Context) mContext)).load(datum.getCourseHomeurl()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(viewBind.rivHead);
            // Only a pay price of exactly 0 shows the free badge; any other value hides it and
            // keeps its space.
            if (datum.getCoursePayprice() == 0) {
                viewBind.tvFree.setVisibility(View.VISIBLE);
            } else {
                viewBind.tvFree.setVisibility(View.INVISIBLE);
            }
            viewBind.tvTitle.setText(datum.getCourseName());

            // Tags follow the same reset, split and post-layout width rules as the consultant
            // cards.
            viewBind.tvTag1.setVisibility(View.INVISIBLE);
            viewBind.tvTag2.setVisibility(View.INVISIBLE);
            viewBind.tvTag3.setVisibility(View.INVISIBLE);

            String courseLabel = datum.getCourseLabel();
            courseLabel = MethodUtils.tagParsing(courseLabel);
            String[] split = courseLabel.split(",");
            if (!TextUtils.isEmpty(split[0])) {
                viewBind.tvTag1.setText(split[0]);
                viewBind.tvTag1.post(() -> {
                    if (viewBind.tvTag1.getMeasuredWidth() < viewBind.tvTag1.getMinWidth()) {
                        viewBind.tvTag1.setVisibility(View.GONE);
                    } else {
                        viewBind.tvTag1.setVisibility(View.VISIBLE);
                    }
                });
                if (split.length > 1) {
                    viewBind.tvTag2.setText(split[1]);
                    viewBind.tvTag2.post(() -> {
                        if (viewBind.tvTag2.getMeasuredWidth() < viewBind.tvTag2.getMinWidth()) {
                            viewBind.tvTag2.setVisibility(View.GONE);
                        } else {
                            viewBind.tvTag2.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    viewBind.tvTag2.setVisibility(View.GONE);
                }
                if (split.length > 2) {
                    viewBind.tvTag3.setText(split[2]);
                    viewBind.tvTag3.post(() -> {
                        if (viewBind.tvTag3.getMeasuredWidth() < viewBind.tvTag3.getMinWidth()) {
                            viewBind.tvTag3.setVisibility(View.GONE);
                        } else {
                            viewBind.tvTag3.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    viewBind.tvTag3.setVisibility(View.GONE);
                }
            }

            // The count text joins the chapter count and the learner count between localized
            // words, with one space between the two halves.
            viewBind.tvCount.setText(getResources().getString(R.string.total) +
                    datum.getCourseChapterNum() +
                    getResources().getString(R.string.section) + " " +
                    datum.getCourseNum() +
                    getResources().getString(R.string.humanLearning));

            //判断是否可以试听
            if (datum.getPreview() == 1) {
                viewBind.tvAudition.setVisibility(View.VISIBLE);
            } else {
                viewBind.tvAudition.setVisibility(View.INVISIBLE);
            }

            viewBind.clParentWelfareZone.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                intent.putExtra("courseId", datum.getCourseId());
                startActivity(intent);
            });

            // When logged out, this only opens login and stores nothing, so the audition does not
            // resume after login. When logged in, the view model reports whether the course is
            // owned: owned courses open the study screen and others open the audition screen, both
            // with courseId. The observer's lifecycle owner is the host activity.
            viewBind.tvAudition.setOnClickListener(v -> {
                if (TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
                    startActivity(new Intent(mContext, PhoneSMSLoginActivity.class));
                    return;
                }
                //进入课程详情
                viewModel.courseIsUserBuyCourse(datum.getCourseId()).observe(baseActivity, isOwned -> {
                    Intent intent;
                    if (isOwned) {
                        //判断试听 已购买课程 跳转到课程学习Activity
                        intent = new Intent(baseActivity, CourseDetailsStudyActivity.class);
                    } else {
                        //未购买课程
                        intent = new Intent(baseActivity, CourseDetailsAuditionActivity.class);
                    }
                    intent.putExtra("courseId", datum.getCourseId());
                    startActivity(intent);
                });
            });
        }
    }

    /**
     * Tiles for the two mall picks built by the mall observer. Each tile's height follows its
     * measured width, and a tap opens MallHomeActivity, with or without the item's homepageOther
     * value depending on position.
     */
    class LoveFanRecommendationdapter extends BaseViewBindingAdapter<HomepageGetHomeMallListBean.Bean
            , BaseViewBindHolder> {
        public LoveFanRecommendationdapter(List<HomepageGetHomeMallListBean.Bean> data) {
            super(R.layout.item_love_fan_recommendation, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemLoveFanRecommendationBinding.inflate(HomeFragment.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, HomepageGetHomeMallListBean.Bean item) {
            ItemLoveFanRecommendationBinding viewBind = (ItemLoveFanRecommendationBinding) holder.getViewBind();

            // The sizing waits for a post so clParent has a real width. It does nothing if the
            // fragment is detached or being removed, or the activity is finishing or destroyed.
            // The image load sits in the same post, so it starts only after sizing.
            viewBind.clParent.post(() -> {
                if (isDetached() || isRemoving() || baseActivity == null || baseActivity.isDestroyed() || baseActivity.isFinishing())
                    return;
                ViewGroup.LayoutParams layoutParams = viewBind.clParent.getLayoutParams();
                {
                    // 100/160 rounds half-up to 0.63, so the height is width times 0.63 truncated
                    // to int. For example, a 500 px wide tile becomes 315 px tall.
                    layoutParams.height = new BigDecimal(100)
                            .divide(new BigDecimal(160), 2, BigDecimal.ROUND_HALF_UP)
                            .multiply(new BigDecimal(viewBind.clParent.getWidth())).intValue();
                }
                viewBind.clParent.setLayoutParams(layoutParams);


                Glide.with(((Context) mContext)).load(item.getHomepagePicture()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(viewBind.ivHead);
            });

            viewBind.clParent.setOnClickListener(v -> {
                // The tile at absolute position 1 opens the mall with no extra. Every other tile
                // passes its homepageOther value. Given the observer's order, position 1 is the
                // clothing pick when both picks exist.
                if (holder.getAbsoluteAdapterPosition() == 1) {
                    startActivity(new Intent(baseActivity, MallHomeActivity.class));
                    return;
                }
                Intent intent = new Intent(baseActivity, MallHomeActivity.class);
                intent.putExtra("homepageOther", item.getHomepageOther());
                startActivity(intent);
            });
        }
    }

    /**
     * Two-column cards for selected courses. The background sits on the top or bottom part
     * depending on night mode, and the cover falls back to a second URL. The cover frame is
     * resized once the image loads, and only the top part opens CourseDetailsActivity.
     */
    class ChooseClassesCarefullyAdapter extends BaseViewBindingAdapter<HomepageListHomepageGoodsBean.CourseVoList
            , BaseViewBindHolder> {
        public ChooseClassesCarefullyAdapter(List<HomepageListHomepageGoodsBean.CourseVoList> data) {
            super(R.layout.item_choose_class, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemChooseClassBinding.inflate(HomeFragment.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, HomepageListHomepageGoodsBean.CourseVoList item) {
            ItemChooseClassBinding viewBind = (ItemChooseClassBinding) holder.getViewBind();

            // Night mode moves the shared background drawable from the top part to the bottom part
            // and clears the other, so only one part carries it in either mode.
            if (MethodUtils.checkNightMode(baseActivity)) {
                //夜间模式
                viewBind.llTopParent.setBackground(null);
                viewBind.llBottomParent.setBackgroundResource(R.drawable.ic_choose_classes_carefully_bg);
            } else {
                //日间模式
                viewBind.llTopParent.setBackgroundResource(R.drawable.ic_choose_classes_carefully_bg);
                viewBind.llBottomParent.setBackground(null);
            }

            String homepagePicture = item.getHomepagePicture();
            // An empty homepage picture falls back to courseBlurburl, so the cover still loads
            // from the course's own URL.
            if (TextUtils.isEmpty(homepagePicture)) {
                //使用courseBlurburl
                homepagePicture = item.getCourseBlurburl();
            }

            Glide.with(((Context) mContext)).load(homepagePicture).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide show the error drawable as usual. flHead keeps
                    // its previous height because it is resized only on success.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    ViewGroup.LayoutParams layoutParams = viewBind.flHead.getLayoutParams();
                    {
                        // 90/160 rounds half-up to 0.56, so the frame height is width times 0.56
                        // truncated to int. For example, a width of 480 px gives 268 px, since
                        // 268.8 is cut down to 268.
                        layoutParams.height = new BigDecimal(90)
                                .divide(new BigDecimal(160), 2, BigDecimal.ROUND_HALF_UP)
                                .multiply(new BigDecimal(viewBind.flHead.getWidth())).intValue();
                    }
                    viewBind.flHead.setLayoutParams(layoutParams);
                    // Returning false lets Glide still place the drawable into rivHead; the
                    // listener only adjusts the frame size.
                    return false;
                }
            }).into(viewBind.rivHead);
            // A preview value of 1 shows the audibility icon; any other value keeps its space but
            // hides it.
            if (item.getPreview() == 1) {
                viewBind.ivAudibility.setVisibility(View.VISIBLE);
            } else {
                viewBind.ivAudibility.setVisibility(View.INVISIBLE);
            }
            viewBind.tvTitle.setText(item.getCourseName());

            viewBind.tvTag1.setVisibility(View.INVISIBLE);
            viewBind.tvTag2.setVisibility(View.INVISIBLE);
            viewBind.tvTag3.setVisibility(View.INVISIBLE);

            String courseLabel = item.getCourseLabel();
            courseLabel = MethodUtils.tagParsing(courseLabel);
            String[] split = courseLabel.split(",");
            if (!TextUtils.isEmpty(split[0])) {
                viewBind.tvTag1.setText(split[0]);
                viewBind.tvTag1.post(() -> {
                    if (viewBind.tvTag1.getMeasuredWidth() < viewBind.tvTag1.getMinWidth()) {
                        viewBind.tvTag1.setVisibility(View.GONE);
                    } else {
                        viewBind.tvTag1.setVisibility(View.VISIBLE);
                    }
                });
                if (split.length > 1) {
                    viewBind.tvTag2.setText(split[1]);
                    viewBind.tvTag2.post(() -> {
                        if (viewBind.tvTag2.getMeasuredWidth() < viewBind.tvTag2.getMinWidth()) {
                            viewBind.tvTag2.setVisibility(View.GONE);
                        } else {
                            viewBind.tvTag2.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    viewBind.tvTag2.setVisibility(View.GONE);
                }
                if (split.length > 2) {
                    viewBind.tvTag3.setText(split[2]);
                    viewBind.tvTag3.post(() -> {
                        if (viewBind.tvTag3.getMeasuredWidth() < viewBind.tvTag3.getMinWidth()) {
                            viewBind.tvTag3.setVisibility(View.GONE);
                        } else {
                            viewBind.tvTag3.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    viewBind.tvTag3.setVisibility(View.GONE);
                }
            }

            viewBind.tvCount.setText(
                    getResources().getString(R.string.total) +
                            item.getCourseChapterNum() +
                            getResources().getString(R.string.section) + " " +
                            item.getCourseNum() +
                            getResources().getString(R.string.humanLearning));

            // Only the top part is clickable. Taps on the bottom part, which holds the tags and
            // counts, do nothing.
            viewBind.llTopParent.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                intent.putExtra("courseId", item.getCourseId());
                startActivity(intent);
            });
        }
    }

    /**
     * Article rows showing title, cover, read count and author. A tap opens
     * ExcellentWritingDetailsActivity with articleId.
     */
    class ExcellentWritingAdapter extends BaseViewBindingAdapter<HomepageListHomepageGoodsBean.Article
            , BaseViewBindHolder> {
        public ExcellentWritingAdapter(List<HomepageListHomepageGoodsBean.Article> data) {
            super(R.layout.item_excellent_writing, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new BaseViewBindHolder<>(ItemExcellentWritingBinding.inflate(HomeFragment.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, HomepageListHomepageGoodsBean.Article item) {
            ItemExcellentWritingBinding viewBind = (ItemExcellentWritingBinding) holder.getViewBind();

            viewBind.tvTitle.setText(item.getArticleName());

            Glide.with(((Context) mContext)).load(item.getArticleCoverurl()).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).error(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(viewBind.rivHead);

            // Appending "" turns the read count into text. If the count is numeric, passing it
            // straight to setText would pick the resource-id overload instead.
            viewBind.tvLook.setText(item.getArticleRead() + "");

            viewBind.tvName.setText(item.getArticleAuthorname());

            viewBind.rlParentExcellentWriting.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ExcellentWritingDetailsActivity.class);
                intent.putExtra("articleId", item.getArticleId());
                startActivity(intent);
            });
        }
    }

    //region eventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginSuccessfulBean(LoginSuccessfulBean loginSuccessfulBean) {
        // Any login reloads every section, since content may differ once logged in. Afterwards, a
        // stored skip code of 10 opens SignForGiftsActivity once and resets to 0.
        initTabLayoutAndList(true);
        if (clickBannerSkip == 10) {
            clickBannerSkip = 0;
            startActivity(new Intent(requireContext(), SignForGiftsActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusLoginTencentIMSuccessBean(LoginTencentIMSuccessBean loginTencentIMSuccessBean) {
        // The skip-9 banner waits for the IM login event rather than the general login event. It
        // rebuilds the live bean from clickLiveVo, which may be null, and goes to the live screen
        // once.
        if (clickBannerSkip == 9) {
            clickBannerSkip = 0;
            ClickBannerLiveBean clickBannerLiveBean = null;
            if (clickLiveVo != null) {
                clickBannerLiveBean = new ClickBannerLiveBean();
                clickBannerLiveBean.setPlayStart(clickLiveVo.getPlayStart());
                clickBannerLiveBean.setReserveState(clickLiveVo.getReserveState());
                clickBannerLiveBean.setPlayType(clickLiveVo.getPlayType());
                clickBannerLiveBean.setPlayId(clickLiveVo.getPlayId());
                clickBannerLiveBean.setPlayRoomnum(clickLiveVo.getPlayRoomnum());
                clickBannerLiveBean.setPlayState(clickLiveVo.getPlayState());
            }
            MethodUtils.gotoLiveActivity(clickBannerLiveBean, requireContext());
        }
        // Replays the live tap stored while logged out. Type 1 (join button) reserves for state 1
        // and loads details for state 4. Type 2 (card) loads details for states 1 and 4. Other
        // states do nothing.
        if (clickLiveClass != null) {
            if (clickLiveClassType == 1) {
                switch (clickLiveClass.getPlayState()) {
                    case 1:
                        viewModel.liveStreamReserveLiveStream(clickLiveClass.getPlayId()).observe(HomeFragment.this, aBoolean -> {
                            if (aBoolean) {
                                CommonMethodUtils.showToast(getResources().getString(R.string.reservationSuccessful2), baseActivity);
                                // After a replayed reservation, the whole page is reloaded,
                                // because the tapped row's holder is no longer at hand to patch as
                                // the join handler does.
                                initTabLayoutAndList(true);
                            }
                        });
                        break;
                    case 4:
                        viewModel.liveStreamGetLiveStreamDetail(clickLiveClass.getPlayId());
                        break;
                }
            } else {
                switch (clickLiveClass.getPlayState()) {
                    case 1:
                    case 4:
                        viewModel.liveStreamGetLiveStreamDetail(clickLiveClass.getPlayId());
                        break;
                }
            }
            // The stored item and type are cleared after the replay, so a later IM login event
            // does not repeat it.
            clickLiveClass = null;
            clickLiveClassType = 0;
        }
    }

    //退出登录时刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusStr(String event) {
        // Only "login_logOut" forces a full reload here. Any other string, including the
        // tab-switch messages posted from initListener, does nothing in this method.
        switch (event) {
            case "login_logOut":
                initTabLayoutAndList(true);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusHomeFragmentRefreshBean(HomeFragmentRefreshBean homeFragmentRefreshBean) {
        // Another screen can post this bean to make the home page reload every section.
        initTabLayoutAndList(true);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
    //endregion
}
