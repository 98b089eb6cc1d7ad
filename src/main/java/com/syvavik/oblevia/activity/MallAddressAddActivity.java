/*
 * Creates a new shipping address or edits an existing one. initData fills the form when an address
 * arrives in the intent extras, then parses a region tree from the china.json asset on a
 * background executor, gives each node a letter, sorts the tree and puts an R.string.holdOff node
 * at the front. Tapping the region field opens MallAddressSelectDialog with that tree, and the
 * chosen region comes back through eventBusHashMap. Save checks the fields, calls shopAddAddress
 * or shopUpdateAddress depending on whether an address was passed, and on success posts a string
 * event and finishes.
 */
package com.syvavik.oblevia.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityMallAddressAddBinding;
import com.syvavik.oblevia.dialog.MallAddressSelectDialog;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.MallAddressAddActivityViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblevia.common.bean.ChinaBean;
import com.oblevia.common.bean.ShopGetUserAddressListBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.ConstantsUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallAddressAddActivity extends BaseActivity<ActivityMallAddressAddBinding, MallAddressAddActivityViewModel> {

    /**
     * Region tree assigned by the background parse in initData; it stays null until parsing ends,
     * and region clicks are ignored until then.
     */
    private List<ChinaBean> regionList;

    /**
     * The address being edited, or null when creating one; save uses this to choose between the
     * add and update calls.
     */
    private ShopGetUserAddressListBean.Datum bean;

    @Override
    protected ActivityMallAddressAddBinding getBinding() {
        return ActivityMallAddressAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MallAddressAddActivityViewModel initViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(MallAddressAddActivityViewModel.class);
    }

    @Override
    protected void initData() {

        // Any extra under this key puts the screen in edit mode and prefills every field from it.
        Serializable serializable = getIntent().getSerializableExtra("ShopGetUserAddressListBean");
        if (serializable != null) {

            //修改地址
            bean = (ShopGetUserAddressListBean.Datum) serializable;

            binding.etName.setText(bean.getAddressName());
            // Concatenating with "" turns the phone value into text before it is set.
            binding.etPhone.setText(bean.getAddressPhone() + "");
            binding.etLocal.setText(bean.getAddressArea());
            binding.etDetailedLocal.setText(bean.getAddressDetailed());

            // A default flag of 1 means default address; save sends back 1 for selected and 2
            // otherwise.
            if (bean.getAddressDefault() == 1) {
                binding.ivDefault.setSelected(true);
                binding.ivDefault.setImageResource(R.drawable.ic_selected_round_9f4034);
            } else {
                binding.ivDefault.setSelected(false);
                binding.ivDefault.setImageResource(R.drawable.ic_select_round);
            }

        }

        MethodUtils.setEditTextInputFeed(binding.etName);
        MethodUtils.setEditTextInputFeed(binding.etDetailedLocal);

        //禁止输入
        binding.etLocal.setKeyListener(null);

        // 在子线程中解析数据，这样不会阻塞 UI 线程
        ConstantsUtils.executorService.execute(() -> {
            try {

                // 获取 assets 目录中的数据文件
                AssetManager assetManager = getAssets();
                InputStream inputStream = assetManager.open("china.json");

                // The buffer is sized from available() and filled by one read, then decoded as
                // UTF-8 into the JSON text.
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                String json = new String(buffer, StandardCharsets.UTF_8);
                // 使用 Gson 解析数据
                Type type = new TypeToken<List<ChinaBean>>() {
                }.getType();
                // The TypeToken keeps the generic element type, so Gson builds a list of ChinaBean
                // with nested children.
                regionList = new Gson().fromJson(json, type);

                // Letters must be set before sorting because the comparator orders nodes by them.
                setLetter(regionList);

                // 排序
                sortRegionListByLetter(regionList);
                // Comparing against the first element stops the node from being inserted twice.
                // The node's children are the whole list, its letter and code are empty, and it is
                // added after sorting so it stays at index 0.
                if (!regionList.isEmpty() && !getResources().getString(R.string.holdOff).equals(regionList.get(0).getName())) {
                    ChinaBean chinaBean = new ChinaBean();
                    chinaBean.setName(getResources().getString(R.string.holdOff));
                    chinaBean.setLetter("");
                    chinaBean.setCode("");
                    chinaBean.setChildren(regionList);
                    regionList.add(0, chinaBean);
                }
            } catch (IOException e) {
            }
        });
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener((v) -> finish());

        //选择默认收货地址
        binding.ivDefault.setOnClickListener((v) -> binding.tvDefaultShippingAddress.performClick());

        // Keeps the selected state and the icon in step; save reads the selected state as the
        // default flag. Taps on ivDefault are forwarded here through performClick.
        binding.tvDefaultShippingAddress.setOnClickListener((v) -> {
            if (binding.ivDefault.isSelected()) {
                binding.ivDefault.setSelected(false);
                binding.ivDefault.setImageResource(R.drawable.ic_select_round);
            } else {
                binding.ivDefault.setSelected(true);
                binding.ivDefault.setImageResource(R.drawable.ic_selected_round_9f4034);
            }
        });

        binding.etLocal.setOnClickListener((v) -> {
            if (regionList == null) {
                return;
            }
            // 禁止连续点击事件
            // 这是防抖处理，确保在一定时间内只响应一次点击
            binding.etLocal.setEnabled(false);
            // The field stays disabled for 1000 ms, so a quick double tap opens only one dialog.
            binding.etLocal.postDelayed(() -> {
                binding.etLocal.setEnabled(true);
            }, 1000);

            // The dialog receives the current region text and the tree; its choice arrives later
            // as an EventBus map handled by eventBusHashMap.
            MallAddressSelectDialog dialog = MallAddressSelectDialog.newInstance(binding.etLocal.getText().toString(), regionList);
            dialog.show(getSupportFragmentManager());
        });

        binding.tvSave.setOnClickListener((v) -> {

            String name = binding.etName.getText().toString();
            String phone = binding.etPhone.getText().toString();
            // Hyphens are removed from the region text, so "A-B-C" is saved as "ABC".
            String local = binding.etLocal.getText().toString().replaceAll("-", "");
            String detailedLocal = binding.etDetailedLocal.getText().toString();

            // Checks run in order: name, phone, region, detail, then phone format. The first
            // failure shows a toast and stops. For typed fields, focus and the soft keyboard
            // follow 500 ms later; the region field gets neither because it takes no typing.
            if (TextUtils.isEmpty(name)) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseFillInNameConsignee), mContext);
                binding.etName.postDelayed(() -> {
                    binding.etName.requestFocus();
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.etName, InputMethodManager.SHOW_IMPLICIT);
                }, 500);
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseFillConsigneePhoneNumber), mContext);
                binding.etPhone.postDelayed(() -> {
                    binding.etPhone.requestFocus();
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.etPhone, InputMethodManager.SHOW_IMPLICIT);
                }, 500);
                return;
            }
            if (TextUtils.isEmpty(local)) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseFillInNameConsignee2), mContext);
                return;
            }
            if (TextUtils.isEmpty(detailedLocal)) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseFillInNameConsignee3), mContext);
                binding.etDetailedLocal.postDelayed(() -> {
                    binding.etDetailedLocal.requestFocus();
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.etDetailedLocal, InputMethodManager.SHOW_IMPLICIT);
                }, 500);
                return;
            }

            // The format check comes after the empty checks, so an empty phone gets its own
            // message.
            if (!MethodUtils.isValidPhoneNumber(phone)) {
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseEnterPhoneNumber), mContext);
                return;
            }

            // Disabled to block repeat submissions; each observer below enables it again whenever
            // a result arrives, success or not.
            binding.tvSave.setEnabled(false);

            // With no edited address, a new one is created; BigDecimal turns the checked phone
            // text into a long.
            if (bean == null) {
                //新建地址
                viewModel.shopAddAddress(name, new BigDecimal(phone).longValue(), local, detailedLocal, binding.ivDefault.isSelected() ? 1 : 2).observe(this, (aBoolean) -> {
                    // After finishing, the success string is posted so the address list screen can
                    // refresh.
                    if (aBoolean) {
                        CommonMethodUtils.showToast(getResources().getString(R.string.saveSuccess), mContext);
                        finish();
                        ///收货地址新增页面返回通知收货地址列表页面有刷新操作
                        EventBus.getDefault().post("MallAddressAddActivity_shopAddAddress_success");
                    }
                    binding.tvSave.setEnabled(true);
                });
                return;
            }

            //修改地址
            viewModel.shopUpdateAddress(bean.getAddressId(), name, new BigDecimal(phone).longValue(), local, detailedLocal, binding.ivDefault.isSelected() ? 1 : 2).observe(this, (aBoolean) -> {
                // Same handling as the add path, but the update carries the existing address id
                // and posts its own success string.
                if (aBoolean) {
                    CommonMethodUtils.showToast(getResources().getString(R.string.saveSuccess), mContext);
                    finish();
                    ///收货地址新增页面返回通知收货地址列表页面有刷新操作
                    EventBus.getDefault().post("MallAddressAddActivity_shopUpdateAddress_success");
                }
                binding.tvSave.setEnabled(true);
            });

        });
    }

    // 递归排序方法
    private void sortRegionListByLetter(List<ChinaBean> regionList) {
        // Null letters compare as empty strings, so they sort first; the comparison ignores case.
        regionList.sort((o1, o2) -> {
            String letter1 = o1.getLetter() != null ? o1.getLetter() : "";
            String letter2 = o2.getLetter() != null ? o2.getLetter() : "";
            return letter1.compareToIgnoreCase(letter2);
        });

        // 递归调用子列表
        for (ChinaBean region : regionList) {
            // Each non-empty child list is sorted the same way, so every level of the tree is
            // ordered.
            if (region.getChildren() != null && !region.getChildren().isEmpty()) {
                sortRegionListByLetter(region.getChildren());
            }
        }
    }

    /**
     * Walks the tree depth-first and sets each node's letter from its name with
     * MethodUtils.getFirstLetterFull; a null list is skipped.
     */
    private void setLetter(List<ChinaBean> regionList) {
        if (regionList != null) {
            for (ChinaBean region : regionList) {
                region.setLetter(MethodUtils.getFirstLetterFull(region.getName()));
                if (region.getChildren() != null) {
                    setLetter(region.getChildren());
                }
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        // Set to true because the region selection result reaches this screen through EventBus.
        return true;
    }

    /**
     * POSTING runs the handler on the thread that posts the map. Only the
     * MallAddressAddActivity_select_address key is read, and maps without it leave the field
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusHashMap(HashMap<Object, Object> objectObjectHashMap) {

        Object selectAddress = objectObjectHashMap.get("MallAddressAddActivity_select_address");
        if (selectAddress != null) {
            binding.etLocal.setText(selectAddress.toString());
        }

    }

}
