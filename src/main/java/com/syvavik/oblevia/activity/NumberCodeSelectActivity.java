/*
 * Builds a phone country-code picker and returns the chosen code to the calling screen. initData
 * reads every region libphonenumber supports on a background executor, names each one for the
 * device locale and groups them into a letter-sorted map by the first letter MethodUtils computes.
 * Three regions get renamed and moved to the front of their groups, and a hand-built list of
 * common regions is put ahead of all groups. The result goes back to the UI thread, where Adapter
 * draws one header per group and nests an ItemAdapter list of regions. Tapping a region sets
 * RESULT_OK with its code under "phoneNumberCode" and finishes.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityNumberCodeSelectBinding;
import com.syvavik.oblevia.databinding.ItemPhoneNumberCodeBinding;
import com.syvavik.oblevia.databinding.ItemPhoneNumberCodeItemBinding;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.AboutActivityViewModel;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.PhoneNumberCodeBean;
import com.oblevia.common.utils.ConstantsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 国家号码选择器
 */
public class NumberCodeSelectActivity extends BaseActivity<ActivityNumberCodeSelectBinding, AboutActivityViewModel> {


    @Override
    protected ActivityNumberCodeSelectBinding getBinding() {
        return ActivityNumberCodeSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AboutActivityViewModel initViewModel() {
        // The ViewModel comes from an AndroidViewModelFactory scoped to this activity, so it
        // survives configuration changes.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(AboutActivityViewModel.class);
    }

    @Override
    protected void initData() {
        // The loading dialog is shown before the background task starts and is closed at the end
        // of that task.
        showLoadDialog();
        // Building the list runs off the main thread; every view change inside is posted back with
        // runOnUiThread.
        ConstantsUtils.executorService.execute(() -> {
            //取出以首字母为key的map
            TreeMap<String, List<PhoneNumberCodeBean>> letterMap = new TreeMap<>();
            // These placeholders start as fresh beans rather than null, so the letter checks after
            // the loop can call getLetter() even when a special case never matched.
            PhoneNumberCodeBean Macau = new PhoneNumberCodeBean();//中国澳门
            PhoneNumberCodeBean Taiwan = new PhoneNumberCodeBean();//中国台湾
            PhoneNumberCodeBean China = new PhoneNumberCodeBean();//中国大陆

            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            // No sort is applied inside a letter group, so the order of regions within a group
            // follows the iteration order of this set.
            Set<String> supportedRegions = phoneUtil.getSupportedRegions();
            //分组
            for (String location : supportedRegions) {
                PhoneNumberCodeBean phoneNumberCodeBean = new PhoneNumberCodeBean();
                // A Locale with an empty language and only a region code makes getDisplayCountry
                // return the region name in the device's default language, so names and first
                // letters change with the system language.
                Locale locale = new Locale("", location);
                String country = locale.getDisplayCountry();
                phoneNumberCodeBean.setName(country);//获取国家名
                // Example: region "CN" gives 86, stored as "+86".
                int countryCode = phoneUtil.getCountryCodeForRegion(location);
                phoneNumberCodeBean.setCode("+" + countryCode);//国家对应号码
                String firstLetterFull = MethodUtils.getFirstLetterFull(phoneNumberCodeBean.getName());//首字母
                phoneNumberCodeBean.setLetter(firstLetterFull);//首字母
                //取出首字母对应集合
                List<PhoneNumberCodeBean> children = letterMap.get(phoneNumberCodeBean.getLetter());
                // The group list is created before the special-case check, so a letter group still
                // exists even if its only region is set aside below, and the re-insertion after
                // the loop can find it.
                if (children == null) {
                    children = new ArrayList<>();
                    letterMap.put(phoneNumberCodeBean.getLetter(), children);
                }
                //单独处理一些地区
                if ("A".equals(phoneNumberCodeBean.getLetter()) && "MO".equals(location)) {//中国澳门
                    phoneNumberCodeBean.setName(getResources().getString(R.string.chinaMacau));
                    Macau = phoneNumberCodeBean;
                } else if ("T".equals(phoneNumberCodeBean.getLetter()) && "TW".equals(location)) {//中国台湾
                    phoneNumberCodeBean.setName(getResources().getString(R.string.chinaTaiwan));
                    Taiwan = phoneNumberCodeBean;
                } else if ("Z".equals(phoneNumberCodeBean.getLetter()) && "CN".equals(location)) {//中国大陆
                    phoneNumberCodeBean.setName(getResources().getString(R.string.chineseMainland));
                    China = phoneNumberCodeBean;
                } else {
                    children.add(phoneNumberCodeBean);
                }

            }

            //将手动处理的数据进行处理
            List<PhoneNumberCodeBean> children = letterMap.get("A");
            // Each set-aside region goes to index 0 so it leads its group; the letter check skips
            // a placeholder that was never replaced.
            if (children != null && "A".equals(Macau.getLetter()))
                children.add(0, Macau);
            children = letterMap.get("T");
            if (children != null && "T".equals(Taiwan.getLetter()))
                children.add(0, Taiwan);
            children = letterMap.get("Z");
            if (children != null && "Z".equals(China.getLetter()))
                children.add(0, China);

            // Iterating a TreeMap gives its String keys in ascending natural order, so the groups
            // appear alphabetically; each becomes a header bean carrying the letter and its region
            // list.
            List<PhoneNumberCodeBean> lists = new ArrayList<>();
            for (Map.Entry<String, List<PhoneNumberCodeBean>> item : letterMap.entrySet()) {
                PhoneNumberCodeBean data = new PhoneNumberCodeBean();
                data.setLetter(item.getKey());//首字母
                data.setChildren(item.getValue());
                lists.add(data);
            }
            //常用地区
            List<PhoneNumberCodeBean> dataTop8 = new ArrayList<>();
            PhoneNumberCodeBean bean1 = new PhoneNumberCodeBean();
            bean1.setLetter("Z");
            bean1.setName(getResources().getString(R.string.chineseMainland));
            bean1.setCode("+86");

            PhoneNumberCodeBean bean2 = new PhoneNumberCodeBean();
            bean2.setLetter("X");
            bean2.setName(getResources().getString(R.string.chinaHongKong));
            bean2.setCode("+852");

            PhoneNumberCodeBean bean3 = new PhoneNumberCodeBean();
            bean3.setLetter("T");
            bean3.setName(getResources().getString(R.string.chinaTaiwan));
            bean3.setCode("+886");

            PhoneNumberCodeBean bean4 = new PhoneNumberCodeBean();
            bean4.setLetter("M");
            bean4.setName(getResources().getString(R.string.malaysia));
            bean4.setCode("+60");

            PhoneNumberCodeBean bean5 = new PhoneNumberCodeBean();
            bean5.setLetter("X");
            bean5.setName(getResources().getString(R.string.singapore));
            bean5.setCode("+65");

            PhoneNumberCodeBean bean6 = new PhoneNumberCodeBean();
            bean6.setLetter("M");
            bean6.setName(getResources().getString(R.string.theUnitedStates));
            // The US and Canada entries both carry "+1", so picking either returns the same
            // result.
            bean6.setCode("+1");

            PhoneNumberCodeBean bean7 = new PhoneNumberCodeBean();
            bean7.setLetter("J");
            bean7.setName(getResources().getString(R.string.canada));
            bean7.setCode("+1");

            PhoneNumberCodeBean bean8 = new PhoneNumberCodeBean();
            bean8.setLetter("A");
            bean8.setName(getResources().getString(R.string.australia));
            bean8.setCode("+61");

            PhoneNumberCodeBean bean9 = new PhoneNumberCodeBean();
            bean9.setLetter("H");
            bean9.setName(getResources().getString(R.string.south_korea));
            bean9.setCode("+82");

            PhoneNumberCodeBean bean10 = new PhoneNumberCodeBean();
            bean10.setLetter("R");
            bean10.setName(getResources().getString(R.string.japan));
            bean10.setCode("+81");

            PhoneNumberCodeBean bean11 = new PhoneNumberCodeBean();
            bean11.setLetter("Y");
            bean11.setName(getResources().getString(R.string.vietnam));
            bean11.setCode("+84");

            PhoneNumberCodeBean bean12 = new PhoneNumberCodeBean();
            bean12.setLetter("F");
            bean12.setName(getResources().getString(R.string.philippines));
            bean12.setCode("+63");

            PhoneNumberCodeBean bean13 = new PhoneNumberCodeBean();
            bean13.setLetter("T");
            bean13.setName(getResources().getString(R.string.thailand));
            bean13.setCode("+66");

            PhoneNumberCodeBean bean14 = new PhoneNumberCodeBean();
            bean14.setLetter("A");
            bean14.setName(getResources().getString(R.string.macau));
            bean14.setCode("+853");
            dataTop8.add(bean1);
            dataTop8.add(bean2);
            dataTop8.add(bean3);
            dataTop8.add(bean4);
            dataTop8.add(bean5);
            dataTop8.add(bean6);
            dataTop8.add(bean7);
            dataTop8.add(bean8);
            dataTop8.add(bean9);
            dataTop8.add(bean10);
            dataTop8.add(bean11);
            dataTop8.add(bean12);
            dataTop8.add(bean13);
            dataTop8.add(bean14);


            PhoneNumberCodeBean common = new PhoneNumberCodeBean();
            // The common group stores a localized title in its letter field, because the outer
            // adapter shows the letter field as the group header.
            common.setLetter(getResources().getString(R.string.commonlyUsedCountriesRegions));
            common.setChildren(dataTop8);
            // Inserting at index 0 places the common group above every alphabetical group.
            lists.add(0, common);

            // The adapter and layout manager are attached on the UI thread, since views may only
            // be touched there.
            runOnUiThread(() -> {
                Adapter adapter = new Adapter(lists);
                binding.rvList.setAdapter(adapter);
                binding.rvList.setLayoutManager(new LinearLayoutManager(this));
            });
            //关闭加载窗
            dismiss();
        });
    }

    @Override
    protected void initListener() {
        // Back finishes without calling setResult, so the caller gets RESULT_CANCELED and no code.
        binding.ivBack.setOnClickListener(view -> this.finish());
    }


    @Override
    protected boolean useEventBus() {
        // Returning false tells BaseActivity that this screen takes no event bus events.
        return false;
    }

    //首字母
    class Adapter extends BaseViewBindingAdapter<PhoneNumberCodeBean, BaseViewBindHolder> {

        /**
         * One row per group: a header showing the letter field and a nested list of that group's
         * regions.
         */
        public Adapter(List<PhoneNumberCodeBean> data) {
            super(R.layout.item_phone_number_code, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            // The row is inflated without attaching it to the parent, as RecyclerView attaches
            // rows itself.
            return new BaseViewBindHolder<>(ItemPhoneNumberCodeBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, PhoneNumberCodeBean item) {
            ItemPhoneNumberCodeBinding binding = (ItemPhoneNumberCodeBinding) holder.getViewBind();
            binding.tvName.setText(item.getLetter());
            // The nested adapter is cached in the inner RecyclerView's tag; a recycled row reuses
            // it and swaps the data instead of building a new adapter and layout manager on every
            // bind.
            ItemAdapter rvRegionsList = (ItemAdapter) binding.rvRegionsList.getTag();
            if (rvRegionsList == null) {
                rvRegionsList = new ItemAdapter(item.getChildren());
                binding.rvRegionsList.setAdapter(rvRegionsList);
                binding.rvRegionsList.setLayoutManager(new LinearLayoutManager(mContext));
                // Fixed size lets the inner list skip relayout of itself when only its content
                // changes.
                binding.rvRegionsList.setHasFixedSize(true);
                binding.rvRegionsList.setTag(rvRegionsList);
            } else {
                //刷新数据
                rvRegionsList.setNewData(item.getChildren());
            }
        }
    }

    //国家
    class ItemAdapter extends BaseViewBindingAdapter<PhoneNumberCodeBean, BaseViewBindHolder> {
        /**
         * One row per region, showing its name and code.
         */
        public ItemAdapter(List<PhoneNumberCodeBean> data) {
            super(R.layout.item_phone_number_code_item, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            // Inflates with the activity's LayoutInflater rather than the one passed in.
            return new BaseViewBindHolder<>(ItemPhoneNumberCodeItemBinding.inflate(NumberCodeSelectActivity.this.getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, PhoneNumberCodeBean item) {
            ItemPhoneNumberCodeItemBinding binding = (ItemPhoneNumberCodeItemBinding) holder.getViewBind();
            binding.tvName.setText(item.getName());
            binding.tvCode.setText(item.getCode());
            // The listener is set again on every bind so it captures the item now shown, not the
            // one from before recycling.
            binding.clParentItem.setOnClickListener(view -> {
                Intent intent = new Intent();
                // Only the code string, such as "+86", is returned; the region name is not sent
                // back.
                intent.putExtra("phoneNumberCode", item.getCode());
                //这里只传递手机区号
                setResult(RESULT_OK, intent);
                finish();
            });
        }
    }


}
