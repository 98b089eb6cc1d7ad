/*
 * Backs the course details screen. It fetches course detail, chapters, comments and notes; adds,
 * edits and deletes notes and comments; builds a PLVVodMainAccountAuthentication from a server
 * response; fetches a video URL, a coupon price and a share link; and sends play and count
 * records. Each method starts its own request and returns a new MutableLiveData, except the
 * fire-and-forget record calls. Error handling differs by method: some post null or false after a
 * toast, some post nothing at all. The course detail paths report errors through the close-flagged
 * toast event from BaseViewModel instead of a plain toast.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.syvavik.oblevia.R;
import com.google.gson.Gson;
import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CouponGetDiscountGoodsPriceBean;
import com.oblevia.common.bean.CourseGetCourseChapterListBean;
import com.oblevia.common.bean.CourseGetCourseCommentBean;
import com.oblevia.common.bean.CourseGetCourseDetailBean;
import com.oblevia.common.bean.CourseGetVideoUrlBean;
import com.oblevia.common.bean.CoursePageCourseNoteBean;
import com.oblevia.common.bean.ToastEventBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.MMKVStorageUtils;
import com.oblevia.common.utils.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;

import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMainAccountAuthentication;

public class CourseDetailsActivityViewModel extends BaseViewModel {
    public CourseDetailsActivityViewModel(Application application) {
        super(application);
    }

    /**
     * Requests detail and chapter list for one course id together and posts a single
     * CourseInitResult once both have answered. Callers get one value instead of having to join
     * two separate LiveData.
     */
    public MutableLiveData<CourseInitResult> courseGetCourseDetailAndChapterList(int id) {
        MutableLiveData<CourseInitResult> result = new MutableLiveData<>();
        // zip fails as a whole if either source errors, which is why both sources replace their
        // errors below. The error handler at the end is reached only when an error escapes those
        // handlers, for example an exception thrown inside the combiner. It then posts a result
        // with both fields null and shows no toast.
        Observable.zip(
                RetrofitClient.getApi().courseGetCourseDetail(id)
                        .onErrorReturn(throwable -> {
                            CourseGetCourseDetailBean b = new CourseGetCourseDetailBean();
                            b.setCode(-1);
                            b.setMsg(throwable.getMessage());
                            return b;
                        }),
                RetrofitClient.getApi().courseGetCourseChapterList(id)
                        .onErrorReturn(throwable -> {
                            CourseGetCourseChapterListBean b = new CourseGetCourseChapterListBean();
                            b.setCode(-1);
                            b.setMsg(throwable.getMessage());
                            return b;
                        }),
                (detail, chapter) -> {
                    // Each message stays null when its request succeeded, and a null errorMsg
                    // means no toast event is posted. If a request failed with an exception whose
                    // message is null, the bean's msg is null too, so that failure yields null
                    // data without any toast.
                    String errorMsg = null;
                    String chapterErrorMsg = null;
                    CourseGetCourseDetailBean.Data detailData = null;
                    CourseGetCourseChapterListBean.Data chapterData = null;

                    if (detail.getCode() == BaseBean.CODE_200) {
                        if (detail.getData() != null) {
                            detailData = detail.getData();
                        } else {
                            // A success code with null detail data still counts as an error and
                            // uses the xintongtongNoData string resource. A chapter response with
                            // a success code and null data passes through silently as null
                            // chapterData.
                            errorMsg = getApplication().getResources().getString(R.string.xintongtongNoData);
                        }
                    } else {
                        errorMsg = detail.getMsg();
                    }

                    if (chapter.getCode() == BaseBean.CODE_200) {
                        chapterData = chapter.getData();
                    } else {
                        chapterErrorMsg = chapter.getMsg();
                    }

                    // Detail errors go out through getToastEvent with the close flag set, while
                    // chapter errors below use a plain toast.
                    if (errorMsg != null) {
                        ToastEventBean bean = new ToastEventBean(errorMsg);
                        bean.setClose(true);
                        getToastEvent().postValue(bean);
                    }
                    // Skip the chapter toast when it repeats the detail error
                    if (chapterErrorMsg != null && !chapterErrorMsg.equals(errorMsg)) {
                        // Example: if both calls fail with the message "timeout", only the
                        // close-flagged toast event is posted. Calling equals on the non-null
                        // chapter message also covers the case where errorMsg is null, and then
                        // the chapter toast is shown.
                        CommonMethodUtils.showToast(chapterErrorMsg, getApplication());
                    }

                    // Either field may be null, so callers must check each one. For example, a
                    // failed chapter request still comes with valid detailData.
                    return new CourseInitResult(detailData, chapterData);
                }
        )
                .compose(DefaultTransformer.io2main())
                .subscribe(
                        result::postValue,
                        throwable -> result.postValue(new CourseInitResult(null, null))
                );
        return result;
    }

    /**
     * Immutable pair of the two combined results. Each field is null when its request failed or
     * returned no data.
     */
    public static class CourseInitResult {
        public final com.oblevia.common.bean.CourseGetCourseDetailBean.Data detailData;
        public final com.oblevia.common.bean.CourseGetCourseChapterListBean.Data chapterData;

        public CourseInitResult(com.oblevia.common.bean.CourseGetCourseDetailBean.Data detailData,
                                com.oblevia.common.bean.CourseGetCourseChapterListBean.Data chapterData) {
            this.detailData = detailData;
            this.chapterData = chapterData;
        }
    }

    /**
     * Single-request version of the detail fetch. Every error path, including a success code with
     * null data and a failed call, posts a close-flagged toast event and then null, so observers
     * see null for all failures.
     */
    public MutableLiveData<CourseGetCourseDetailBean.Data> courseGetCourseDetail(int id) {
        MutableLiveData<CourseGetCourseDetailBean.Data> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().courseGetCourseDetail(id)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<CourseGetCourseDetailBean>() {
            @Override
            public void onSuccess(CourseGetCourseDetailBean courseGetCourseDetailBean) {
                if (courseGetCourseDetailBean.getCode() == BaseBean.CODE_200) {
                    if (courseGetCourseDetailBean.getData() != null) {
                        listMutableLiveData.postValue(courseGetCourseDetailBean.getData());
                    } else {
                        ToastEventBean bean = new ToastEventBean(getApplication().getResources().getString(R.string.xintongtongNoData));
                        bean.setClose(true);
                        getToastEvent().postValue(bean);
                        listMutableLiveData.postValue(null);
                    }
                } else {
                    ToastEventBean bean = new ToastEventBean(courseGetCourseDetailBean.getMsg());
                    bean.setClose(true);
                    getToastEvent().postValue(bean);
                    listMutableLiveData.postValue(null);
                }
            }

            @Override
            public void onFailed(String message) {
                ToastEventBean bean = new ToastEventBean(message);
                bean.setClose(true);
                getToastEvent().postValue(bean);
                listMutableLiveData.postValue(null);
            }
        });
        return listMutableLiveData;
    }

    /**
     * Fetches the chapter list on its own. Unlike the detail fetch, errors use a plain toast, and
     * a success code with null data is posted as null with no message.
     */
    public MutableLiveData<CourseGetCourseChapterListBean.Data> courseGetCourseChapterList(int id) {
        MutableLiveData<CourseGetCourseChapterListBean.Data> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().courseGetCourseChapterList(id)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<CourseGetCourseChapterListBean>() {
            @Override
            public void onSuccess(CourseGetCourseChapterListBean courseGetCourseDetailBean) {
                if (courseGetCourseDetailBean.getCode() == BaseBean.CODE_200) {
                    listMutableLiveData.postValue(courseGetCourseDetailBean.getData());
                } else {
                    CommonMethodUtils.showToast(courseGetCourseDetailBean.getMsg(), getApplication());
                    listMutableLiveData.postValue(null);
                }
            }

            @Override
            public void onFailed(String message) {
                CommonMethodUtils.showToast(message, getApplication());
                listMutableLiveData.postValue(null);
            }
        });
        return listMutableLiveData;
    }

    /**
     * Fetches one page of comments. pageNum and pageSize are sent as given and no paging state is
     * kept here, so the caller must advance the page and append results, treating null as a failed
     * page.
     */
    public MutableLiveData<CourseGetCourseCommentBean.Data> courseGetCourseComment(int id, int pageNum, int pageSize) {
        MutableLiveData<CourseGetCourseCommentBean.Data> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().courseGetCourseComment(id, pageNum, pageSize)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<CourseGetCourseCommentBean>() {
            @Override
            public void onSuccess(CourseGetCourseCommentBean courseGetCourseCommentBean) {
                if (BaseBean.CODE_200 == courseGetCourseCommentBean.getCode()) {
                    listMutableLiveData.postValue(courseGetCourseCommentBean.getData());
                } else {
                    CommonMethodUtils.showToast(courseGetCourseCommentBean.getMsg(), getApplication());
                    listMutableLiveData.postValue(null);
                }
            }

            @Override
            public void onFailed(String message) {
                CommonMethodUtils.showToast(message, getApplication());
                listMutableLiveData.postValue(null);
            }
        });
        return listMutableLiveData;
    }

    /**
     * Posts the whole BaseBean for any server response, so the caller must check its code; an
     * error code shows no toast here. A failed call shows a toast and posts a new BaseBean instead
     * of null.
     */
    public MutableLiveData<BaseBean> orderCheckNotPayOrder(int course_id, int order_type) {
        MutableLiveData<BaseBean> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().orderCheckNotPayOrder(course_id, order_type)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                listMutableLiveData.postValue(baseBean);
            }

            @Override
            public void onFailed(String message) {
                CommonMethodUtils.showToast(message, getApplication());
                listMutableLiveData.postValue(new BaseBean());
            }
        });
        return listMutableLiveData;
    }

    /**
     * Sends the play record values unchanged as a fire-and-forget call. Both callbacks are empty,
     * nothing is returned, and failures are dropped with no toast or retry.
     */
    public void courseAddCoursePlayRecord(int id, int chapter_id, long play_time, long seek_to_time) {
        RetrofitClient.getApi().courseAddCoursePlayRecord(id, chapter_id, play_time, seek_to_time)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {

            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    /**
     * Fetches one page of notes. A success code with null data posts null without a toast, while
     * an error code or failed call shows a toast before posting null, so null alone does not say
     * which of these happened.
     */
    public MutableLiveData<CoursePageCourseNoteBean.Data> coursePageCourseNote(int id, int pageNum, int pageSize) {
        MutableLiveData<CoursePageCourseNoteBean.Data> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().coursePageCourseNote(id, pageNum, pageSize)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<CoursePageCourseNoteBean>() {
            @Override
            public void onSuccess(CoursePageCourseNoteBean coursePageCourseNoteBean) {
                if (coursePageCourseNoteBean.getCode() == BaseBean.CODE_200) {
                    if (coursePageCourseNoteBean.getData() != null) {
                        listMutableLiveData.postValue(coursePageCourseNoteBean.getData());
                    } else {
                        listMutableLiveData.postValue(null);
                    }
                } else {
                    CommonMethodUtils.showToast(coursePageCourseNoteBean.getMsg(), getApplication());
                    listMutableLiveData.postValue(null);
                }
            }

            @Override
            public void onFailed(String message) {
                CommonMethodUtils.showToast(message, getApplication());
                listMutableLiveData.postValue(null);
            }
        });
        return listMutableLiveData;
    }

    /**
     * Posts true only for a success code. Any error code or failed call shows the message as a
     * toast and posts false.
     */
    public MutableLiveData<Boolean> courseAddCourseComment(int course_id, String content) {
        MutableLiveData<Boolean> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().courseAddCourseComment(course_id, content)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode() == BaseBean.CODE_200) {
                    listMutableLiveData.postValue(true);
                } else {
                    CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                    listMutableLiveData.postValue(false);
                }
            }

            @Override
            public void onFailed(String message) {
                CommonMethodUtils.showToast(message, getApplication());
                listMutableLiveData.postValue(false);
            }
        });
        return listMutableLiveData;
    }

    /**
     * When the stored "token" string is null or empty, no request is made and the LiveData never
     * receives a value, so observers get no callback.
     */
    public MutableLiveData<PLVVodMainAccountAuthentication> commonGetVideoCipher() {
        MutableLiveData<PLVVodMainAccountAuthentication> authenticationMutableLiveData = new MutableLiveData<>();
        if (!TextUtils.isEmpty(MMKVStorageUtils.getString("token"))) {
            RetrofitClient.getApi().commonGetVideoCipher()
                    .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    if (baseBean.getCode() == BaseBean.CODE_200) {
                        if (baseBean.getData() != null) {
                            // The data field must be a JSON object in string form. It is parsed
                            // into a raw HashMap, its userId and secretKey entries are read as
                            // strings, and the other two constructor arguments are left null.
                            HashMap hashMap = new Gson().fromJson((String) baseBean.getData(), HashMap.class);
                            PLVVodMainAccountAuthentication authentication = new PLVVodMainAccountAuthentication((String) hashMap.get("userId"), (String) hashMap.get("secretKey"), null, null);
                            authenticationMutableLiveData.postValue(authentication);
                        }
                    } else {
                        // An error code or failed call only shows a toast and posts nothing; a
                        // success with null data also posts nothing.
                        CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                    }
                }

                @Override
                public void onFailed(String message) {
                    CommonMethodUtils.showToast(message, getApplication());
                }
            });
        }
        return authenticationMutableLiveData;
    }

    /**
     * Same true/false contract as courseAddCourseComment, applied to adding a note for course_id.
     */
    public MutableLiveData<Boolean> courseAddCourseNote(int course_id, String content) {
        MutableLiveData<Boolean> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().courseAddCourseNote(course_id, content)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode() == BaseBean.CODE_200) {
                    listMutableLiveData.postValue(true);
                } else {
                    CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                    listMutableLiveData.postValue(false);
                }
            }

            @Override
            public void onFailed(String message) {
                CommonMethodUtils.showToast(message, getApplication());
                listMutableLiveData.postValue(false);
            }
        });
        return listMutableLiveData;
    }

    /**
     * Same true/false contract, here editing the note identified by id with the new content.
     */
    public MutableLiveData<Boolean> courseUpdateCourseNote(int id, String content) {
        MutableLiveData<Boolean> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().courseUpdateCourseNote(id, content)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode() == BaseBean.CODE_200) {
                    listMutableLiveData.postValue(true);
                } else {
                    CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                    listMutableLiveData.postValue(false);
                }
            }

            @Override
            public void onFailed(String message) {
                CommonMethodUtils.showToast(message, getApplication());
                listMutableLiveData.postValue(false);
            }
        });
        return listMutableLiveData;
    }

    /**
     * Same true/false contract, here deleting the note identified by id.
     */
    public MutableLiveData<Boolean> courseDeleteCourseNote(int id) {
        MutableLiveData<Boolean> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().courseDeleteCourseNote(id)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode() == BaseBean.CODE_200) {
                    listMutableLiveData.postValue(true);
                } else {
                    CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                    listMutableLiveData.postValue(false);
                }
            }

            @Override
            public void onFailed(String message) {
                CommonMethodUtils.showToast(message, getApplication());
                listMutableLiveData.postValue(false);
            }
        });
        return listMutableLiveData;
    }

    /**
     * Posts only for a success code with non-null data. Every other outcome posts nothing, so an
     * observer of this LiveData is never called on failure.
     */
    public MutableLiveData<CourseGetVideoUrlBean.Data> courseGetVideoUrl(int id) {
        MutableLiveData<CourseGetVideoUrlBean.Data> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().courseGetVideoUrl(id)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<CourseGetVideoUrlBean>() {
            @Override
            public void onSuccess(CourseGetVideoUrlBean courseGetVideoUrlBean) {
                if (courseGetVideoUrlBean.getCode() == BaseBean.CODE_200) {
                    if (courseGetVideoUrlBean.getData() != null) {
                        listMutableLiveData.postValue(courseGetVideoUrlBean.getData());
                    }
                } else {
                    CommonMethodUtils.showToast(courseGetVideoUrlBean.getMsg(), getApplication());
                }
            }

            @Override
            public void onFailed(String message) {
                CommonMethodUtils.showToast(message, getApplication());
            }
        });
        return listMutableLiveData;
    }

    /**
     * Sends course_id, coupon_id and money unchanged. Like courseGetVideoUrl, it posts only on a
     * success code with non-null data and otherwise leaves the LiveData without a value, showing a
     * toast on errors.
     */
    public MutableLiveData<CouponGetDiscountGoodsPriceBean.Data> couponGetDiscountGoodsPrice(int course_id, int coupon_id, double money) {
        MutableLiveData<CouponGetDiscountGoodsPriceBean.Data> courseIntroductionFragmentViewModelMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().couponGetDiscountGoodsPrice(course_id, coupon_id, money)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<CouponGetDiscountGoodsPriceBean>() {
            @Override
            public void onSuccess(CouponGetDiscountGoodsPriceBean couponGetDiscountGoodsPriceBean) {
                if (BaseBean.CODE_200 == couponGetDiscountGoodsPriceBean.getCode()) {
                    if (couponGetDiscountGoodsPriceBean.getData() != null)
                        courseIntroductionFragmentViewModelMutableLiveData.postValue(couponGetDiscountGoodsPriceBean.getData());
                } else {
                    CommonMethodUtils.showToast(couponGetDiscountGoodsPriceBean.getMsg(), getApplication());
                }
            }

            @Override
            public void onFailed(String message) {
                CommonMethodUtils.showToast(message, getApplication());
            }
        });
        return courseIntroductionFragmentViewModelMutableLiveData;
    }

    /**
     * The link is the response data turned into text with toString(). A success code with null
     * data shows the failedObtainShareLink string resource instead, and only a successful response
     * with data posts a value.
     */
    public MutableLiveData<String> commonGetShareUrl() {
        MutableLiveData<String> listMutableLiveData = new MutableLiveData<>();
        RetrofitClient.getApi().commonGetShareUrl()
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.getCode() == BaseBean.CODE_200) {
                    if (baseBean.getData() != null) {
                        listMutableLiveData.postValue(baseBean.getData().toString());
                    } else {
                        CommonMethodUtils.showToast(getApplication().getResources().getString(R.string.failedObtainShareLink), getApplication());
                    }
                } else {
                    CommonMethodUtils.showToast(baseBean.getMsg(), getApplication());
                }
            }

            @Override
            public void onFailed(String message) {
                CommonMethodUtils.showToast(message, getApplication());
            }
        });
        return listMutableLiveData;
    }

    /**
     * Fire-and-forget call that passes page_id, type_id and type unchanged. Its empty callbacks
     * ignore both the result and any failure.
     */
    public void datapointAddPVCount(int page_id, int type_id, int type) {
        RetrofitClient.getApi().datapointAddPVCount(page_id, type_id, type)
                .compose(DefaultTransformer.io2main()).subscribe(new CommonCodeSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {

            }

            @Override
            public void onFailed(String message) {

            }
        });
    }
}
