/*
 * Requests a page of the user's check-in gifts for one month. A year-month string is first turned
 * into the timestamp text that the API call receives. The request goes through
 * DefaultTransformer.io2main() and a CommonCodeSubscriber. A CODE_200 response posts its data into
 * a new LiveData. Another code, or a failure, shows a toast and posts null.
 */
package com.syvavik.oblevia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblevia.common.base.BaseBean;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.CheckInGetMyGiftBean;
import com.oblevia.common.utils.CommonCodeSubscriber;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DefaultTransformer;
import com.oblevia.common.utils.RetrofitClient;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

public class MyGiftActivityViewModel extends BaseViewModel {
    /**
     * 该构造方法不能删除
     *
     * @param application application
     */
    public MyGiftActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CheckInGetMyGiftBean.Data> checkInGetMyGift(String nowDate, int pageNum, int pageSize) {
        // YearMonth.parse expects ISO yyyy-MM text, and atDay(1).atStartOfDay() moves to the first
        // day of that month at midnight. A yyyy-MM input therefore becomes yyyy-MM-01 00:00:00
        // after formatting. Any other form, such as a full date with a day part, throws
        // DateTimeParseException here, before any LiveData is created or request sent.
        LocalDateTime localDateTime = YearMonth.parse(nowDate)
                .atDay(1)
                .atStartOfDay();
        DateTimeFormatter formatter0 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String format = localDateTime.format(formatter0);

        MutableLiveData<CheckInGetMyGiftBean.Data> liveData = new MutableLiveData<>();
        RetrofitClient.getApi().checkInGetMyGift(format, pageNum, pageSize)
                .compose(DefaultTransformer.io2main())
                .subscribe(new CommonCodeSubscriber<CheckInGetMyGiftBean>() {
                    @Override
                    public void onSuccess(CheckInGetMyGiftBean data) {
                        // Only the code is checked, so a CODE_200 response with null data is
                        // posted as null, the same as an error.
                        if (BaseBean.CODE_200 == data.getCode()) {
                            //发送给UI
                            liveData.postValue(data.getData());
                        } else {
                            CommonMethodUtils.showToast(data.getMsg(), getApplication());
                            //发送给UI
                            liveData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        CommonMethodUtils.showToast(errorMessage, getApplication());
                        //发送给UI
                        liveData.postValue(null);
                    }
                });
        return liveData;
    }
}
