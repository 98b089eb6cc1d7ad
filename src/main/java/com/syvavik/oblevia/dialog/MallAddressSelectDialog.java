/*
 * Lets the user pick a region path up to four levels deep from a tree of ChinaBean nodes, then
 * posts the result through EventBus. Two lists work together. The horizontal title list holds one
 * SelectBean per chosen level, and the vertical list shows the candidates for the next level. A
 * tap in the vertical list appends a tab or replaces the last one, depending on how many tabs
 * exist and on the isEdit flag. Tapping a tab trims the tabs after it and reopens that level. The
 * finished path is joined with "-", the same format the selectTab argument is parsed from.
 */
package com.syvavik.oblevia.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.databinding.DialogMallAddressSelectBinding;
import com.syvavik.oblevia.databinding.ItemAddressSelectBinding;
import com.syvavik.oblevia.databinding.ItemAddressTextviewBinding;
import com.oblevia.common.base.BaseDialogFragment;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.base.BaseViewModel;
import com.oblevia.common.bean.ChinaBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MallAddressSelectDialog extends BaseDialogFragment<DialogMallAddressSelectBinding, BaseViewModel> {

    /**
     * Title tabs, one per chosen level; the size of its data is the current depth, and
     * ListAdapter's click handler switches on it.
     */
    private Adapter adapter;
    /**
     * Candidate list for the level being chosen; its data is swapped with setNewData as the user
     * moves between levels.
     */
    private ListAdapter listAdapter;
    /**
     * Root level of the region tree; child lists reached from it are changed in place when holdOff
     * entries are inserted at their head.
     */
    private List<ChinaBean> regionList;

    /**
     * Pre-selected names, one per level, split from the "-" separated selectTab argument; empty
     * when nothing is pre-selected.
     */
    private String[] selectTabArray;

    /**
     * regionList is cast to Serializable before it goes into the Bundle, so the List
     * implementation passed in must be Serializable or the cast throws.
     */
    public static MallAddressSelectDialog newInstance(String selectTab, List<ChinaBean> regionList) {

        MallAddressSelectDialog fragment = new MallAddressSelectDialog();
        Bundle args = new Bundle();
        args.putString("selectTab", selectTab);//可以为空
        args.putSerializable("regionList", (Serializable) regionList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            String selectTab = bundle.getString("selectTab");
            // Example: "A-B-C" becomes {"A","B","C"}. An empty string splits to {""}, which the
            // next check turns into an empty array, so no default selection is restored.
            selectTabArray = selectTab.split("-");
            if (TextUtils.isEmpty(selectTabArray[0])) {
                selectTabArray = new String[]{};
            }
            regionList = (List<ChinaBean>) bundle.getSerializable("regionList");

        }
    }

    @Override
    protected DialogMallAddressSelectBinding getBinding(LayoutInflater inflater, @Nullable ViewGroup container) {

        return DialogMallAddressSelectBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    protected BaseViewModel initViewModel() {

        return new ViewModelProvider(baseActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(baseActivity.getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void dismiss() {

        // The keyboard is hidden first, and super.dismiss is handed to rootViewTranslationYDismiss
        // on llParent as a callback. The close button, the back key and completed selections all
        // call this method.
        hideKeyboard();
        CommonMethodUtils.rootViewTranslationYDismiss(binding.llParent, () -> {
            super.dismiss();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only the back key's up event is handled: it closes the keyboard if it is open, otherwise
        // it runs the overridden dismiss. Returning true consumes the event, so the dialog's
        // default back handling does not also close it.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                //被拦截
                if (isKeyboardVisible()) {
                    hideKeyboard();
                } else {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Override
    protected void initData() {

        // Applies rootViewTranslationY to llParent; it is paired with rootViewTranslationYDismiss,
        // which dismiss uses.
        CommonMethodUtils.rootViewTranslationY(binding.llParent);

        adapter = new Adapter(new ArrayList<>());
        binding.rvTitle.setAdapter(adapter);
        binding.rvTitle.setLayoutManager(new LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false));
        // The count check keeps a repeated initData on the same RecyclerView from stacking a
        // second decoration and doubling the gaps.
        if (binding.rvTitle.getItemDecorationCount() == 0) {
            binding.rvTitle.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                    super.getItemOffsets(outRect, view, parent, state);
                    // The first tab gets 20dp on the left and later tabs get 15dp; every tab gets
                    // 15dp on the right.
                    int itemPosition = parent.getChildAdapterPosition(view);
                    if (itemPosition == 0) {
                        int edge = (int) DisplayUtil.dp2px(baseActivity, 20);
                        outRect.left = edge;
                    } else {
                        int edge = (int) DisplayUtil.dp2px(baseActivity, 15);
                        outRect.left = edge;
                    }
                    int edge2 = (int) DisplayUtil.dp2px(baseActivity, 15);
                    outRect.right = edge2;
                }
            });
        }


        // The first level shown is the whole root list; the restore below replaces it when a
        // default path matches.
        listAdapter = new ListAdapter(regionList);
        binding.rvList.setAdapter(listAdapter);
        binding.rvList.setLayoutManager(new LinearLayoutManager(baseActivity));


        //处理默认选中项
        if (selectTabArray.length > 0) {
            String firstName = selectTabArray[0];
            // A holdOff first name sets isEdit, so once its tab exists the next list tap replaces
            // the first tab instead of adding a second.
            if (getResources().getString(R.string.holdOff).equals(firstName)) {
                listAdapter.isEdit = true;
            }
            for (ChinaBean chinaBean : regionList) {
                if (chinaBean.getName().equals(firstName)) {
                    SelectBean selectBean = new SelectBean();
                    selectBean.name = chinaBean.getName();
                    // Each tab keeps the list it was chosen from, so tapping the tab later can
                    // bring that list back.
                    selectBean.selectRegionList = regionList;
                    adapter.getData().add(selectBean);
                    adapter.notifyDataSetChanged();
                    listAdapter.setNewData(chinaBean.getChildren());

                    if (selectTabArray.length > 1) {
                        String secondName = selectTabArray[1];
                        for (ChinaBean childrenBean : chinaBean.getChildren()) {
                            if (childrenBean.getName().equals(secondName)) {
                                SelectBean selectBean2 = new SelectBean();
                                selectBean2.name = childrenBean.getName();
                                selectBean2.selectRegionList = chinaBean.getChildren();
                                adapter.getData().add(selectBean2);
                                adapter.notifyDataSetChanged();
                                listAdapter.setNewData(childrenBean.getChildren());

                                if (selectTabArray.length > 2) {
                                    String thirdName = selectTabArray[2];
                                    for (ChinaBean grandSonBean : childrenBean.getChildren()) {
                                        if (grandSonBean.getName().equals(thirdName)) {
                                            SelectBean selectBean3 = new SelectBean();
                                            selectBean3.name = grandSonBean.getName();
                                            selectBean3.selectRegionList = childrenBean.getChildren();
                                            adapter.getData().add(selectBean3);
                                            adapter.notifyDataSetChanged();

                                            // Before the fourth level is shown, a holdOff entry is
                                            // put at the head of that child list unless one is
                                            // already first; the entry's children are that same
                                            // list. The check keeps repeated restores or taps from
                                            // inserting it twice.
                                            if (!grandSonBean.getChildren().isEmpty() && !getResources().getString(R.string.holdOff).equals(grandSonBean.getChildren().get(0).getName())) {
                                                ChinaBean chinaBean1 = new ChinaBean();
                                                chinaBean1.setName(getResources().getString(R.string.holdOff));
                                                chinaBean1.setLetter("");
                                                chinaBean1.setCode("");
                                                chinaBean1.setChildren(grandSonBean.getChildren());
                                                grandSonBean.getChildren().add(0, chinaBean1);
                                            }
                                            listAdapter.setNewData(grandSonBean.getChildren());
                                            if (selectTabArray.length > 3) {
                                                String forthName = selectTabArray[3];
                                                // isEdit is set for a holdOff fourth name. It only
                                                // changes the next tap while three tabs exist,
                                                // because with four tabs the click handler always
                                                // replaces the last one.
                                                if (getResources().getString(R.string.holdOff).equals(forthName)) {
                                                    listAdapter.isEdit = true;
                                                }
                                                for (ChinaBean forthBean : grandSonBean.getChildren()) {
                                                    if (forthBean.getName().equals(forthName)) {
                                                        SelectBean selectBean4 = new SelectBean();
                                                        selectBean4.name = forthBean.getName();
                                                        selectBean4.selectRegionList = grandSonBean.getChildren();
                                                        adapter.getData().add(selectBean4);
                                                        adapter.notifyDataSetChanged();
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // Each name matches the first node with that name; the breaks end the search
                    // at each level once a match is found.
                    break;
                }
            }
        }

    }

    @Override
    protected void initLister() {

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }


    /**
     * Title tabs; each item shows a chosen name, and tapping one goes back to that level.
     */
    class Adapter extends BaseViewBindingAdapter<SelectBean, BaseViewBindHolder> {

        public Adapter(List<SelectBean> data) {

            super(R.layout.item_address_textview, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {

            return new BaseViewBindHolder<ItemAddressTextviewBinding>(ItemAddressTextviewBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, SelectBean selectBean) {

            ItemAddressTextviewBinding binding = (ItemAddressTextviewBinding) holder.getViewBind();

            binding.tvParent.setText(selectBean.name);

            //获取最后一个
            if (holder.getAbsoluteAdapterPosition() == (getData().size() - 1)) {
                binding.tvParent.setTextColor(getResources().getColor(R.color.C_9F4034, null));
            } else {
                binding.tvParent.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
            }


            binding.tvParent.setOnClickListener(v -> {
                //删除position下面的数据，如果存在的话
                for (int i = holder.getLayoutPosition(); i < getData().size(); i++) {
                    if (i == holder.getLayoutPosition()) {
                        continue;
                    }
                    getData().remove(i);
                    i--;
                }
                notifyDataSetChanged();
                // The tapped tab stays, and isEdit makes the next list tap replace it rather than
                // append after it. Example: tapping tab 1 leaves two tabs, so case 2 runs with
                // isEdit and removes index 1.
                listAdapter.isEdit = true;
                // The lists behind the first and fourth tabs get a holdOff entry at their head if
                // one is not already first; the entry's children are that same list.
                if (holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == 3) {
                    if (!selectBean.selectRegionList.isEmpty() && !getResources().getString(R.string.holdOff).equals(selectBean.selectRegionList.get(0).getName())) {
                        ChinaBean chinaBean = new ChinaBean();
                        chinaBean.setName(getResources().getString(R.string.holdOff));
                        chinaBean.setLetter("");
                        chinaBean.setCode("");
                        chinaBean.setChildren(selectBean.selectRegionList);
                        selectBean.selectRegionList.add(0, chinaBean);
                    }
                }
                // Shows the list the tapped tab was picked from, so a sibling can be chosen
                // instead.
                listAdapter.setNewData(selectBean.selectRegionList);


            });
        }
    }

    /**
     * Candidate list for the current level; its taps drive the selection state held in adapter.
     */
    class ListAdapter extends BaseViewBindingAdapter<ChinaBean, BaseViewBindHolder> {

        /**
         * When true, the next tap replaces the last tab instead of appending. It is set by a tab
         * tap or by a holdOff default, and cleared after every list tap.
         */
        private boolean isEdit;

        public ListAdapter(List<ChinaBean> data) {

            super(R.layout.item_address_select, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {

            return new BaseViewBindHolder<ItemAddressSelectBinding>(ItemAddressSelectBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        protected void convert(BaseViewBindHolder holder, ChinaBean biChooseBean) {

            ItemAddressSelectBinding binding = (ItemAddressSelectBinding) holder.getViewBind();

            // The letter header is hidden for a holdOff entry at the top, and for any item whose
            // non-empty letter matches the previous item's, unless that previous item is holdOff.
            // The header therefore shows once per letter group. Example: letters A, A, B show on
            // items 0 and 2 only.
            if (holder.getAbsoluteAdapterPosition() == 0 && getResources().getString(R.string.holdOff).equals(biChooseBean.getName())) {
                binding.tvLetter.setVisibility(View.INVISIBLE);
            } else if (holder.getAbsoluteAdapterPosition() != 0 && !TextUtils.isEmpty(biChooseBean.getLetter()) && biChooseBean.getLetter().equals(getData().get(holder.getAbsoluteAdapterPosition() - 1).getLetter()) && !getResources().getString(R.string.holdOff).equals(getData().get(holder.getAbsoluteAdapterPosition() - 1).getName())) {
                binding.tvLetter.setVisibility(View.INVISIBLE);
            } else {
                binding.tvLetter.setVisibility(View.VISIBLE);
            }
            binding.tvLetter.setText(biChooseBean.getLetter());
            binding.tvName.setText(biChooseBean.getName());

            //获取adapter最后一个
            if (adapter.getData().isEmpty()) {
                binding.tvName.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
            } else {
                if (adapter.getData().get(adapter.getData().size() - 1).name.equals(biChooseBean.getName())) {
                    binding.tvName.setTextColor(getResources().getColor(R.color.C_9F4034, null));
                } else {
                    binding.tvName.setTextColor(getResources().getColor(R.color.C_1f2635_night_white, null));
                }
            }

            binding.clParent.setOnClickListener(v -> {
                //判断adapter数量
                switch (adapter.getData().size()) {
                    case 0:
                        SelectBean selectBean0 = new SelectBean();
                        selectBean0.name = biChooseBean.getName();
                        // The new tab remembers the list it was picked from, which is this
                        // adapter's current data.
                        selectBean0.selectRegionList = getData();
                        adapter.getData().add(selectBean0);
                        adapter.notifyDataSetChanged();

                        listAdapter.setNewData(biChooseBean.getChildren());

                        // Picking holdOff at the first level finishes at once, posting just that
                        // name under the MallAddressAddActivity_select_address key.
                        if (getResources().getString(R.string.holdOff).equals(biChooseBean.getName())) {
                            Map<String, String> data = new HashMap<>();
                            data.put("MallAddressAddActivity_select_address", biChooseBean.getName());
                            EventBus.getDefault().post(data);
                            dismiss();
                        }

                        break;
                    case 1:
                        // With one tab and isEdit set, a tab tap or a holdOff default has left
                        // that single tab as the one being re-chosen, so index 0 is replaced.
                        if (isEdit) {//替换
                            SelectBean selectBean1 = new SelectBean();
                            selectBean1.name = biChooseBean.getName();
                            selectBean1.selectRegionList = getData();
                            adapter.getData().remove(0);
                            adapter.getData().add(selectBean1);
                            adapter.notifyDataSetChanged();

                            listAdapter.setNewData(biChooseBean.getChildren());

                            if (getResources().getString(R.string.holdOff).equals(biChooseBean.getName())) {
                                Map<String, String> data = new HashMap<>();
                                data.put("MallAddressAddActivity_select_address", biChooseBean.getName());
                                EventBus.getDefault().post(data);
                                dismiss();
                            }

                        } else {
                            SelectBean selectBean1 = new SelectBean();
                            selectBean1.name = biChooseBean.getName();
                            selectBean1.selectRegionList = getData();
                            adapter.getData().add(selectBean1);
                            adapter.notifyDataSetChanged();
                            listAdapter.setNewData(biChooseBean.getChildren());

                        }
                        break;
                    case 2:
                        if (isEdit) {//替换
                            SelectBean selectBean2 = new SelectBean();
                            selectBean2.name = biChooseBean.getName();
                            selectBean2.selectRegionList = getData();
                            adapter.getData().remove(1);
                            adapter.getData().add(selectBean2);
                            adapter.notifyDataSetChanged();

                            listAdapter.setNewData(biChooseBean.getChildren());

                        } else {
                            SelectBean selectBean2 = new SelectBean();
                            selectBean2.name = biChooseBean.getName();
                            selectBean2.selectRegionList = getData();
                            adapter.getData().add(selectBean2);
                            adapter.notifyDataSetChanged();
                            // Moving to the fourth level, a holdOff entry is put first in the
                            // child list unless one already leads it; the entry's children are
                            // that same list.
                            if (!biChooseBean.getChildren().isEmpty() && !getResources().getString(R.string.holdOff).equals(biChooseBean.getChildren().get(0).getName())) {
                                ChinaBean chinaBean = new ChinaBean();
                                chinaBean.setName(getResources().getString(R.string.holdOff));
                                chinaBean.setLetter("");
                                chinaBean.setCode("");
                                chinaBean.setChildren(biChooseBean.getChildren());
                                biChooseBean.getChildren().add(0, chinaBean);
                            }
                            listAdapter.setNewData(biChooseBean.getChildren());

                        }
                        break;
                    case 3:
                        if (isEdit) {//替换
                            SelectBean selectBean3 = new SelectBean();
                            selectBean3.name = biChooseBean.getName();
                            selectBean3.selectRegionList = getData();
                            adapter.getData().remove(2);
                            adapter.getData().add(selectBean3);
                            adapter.notifyDataSetChanged();
                            // This branch also opens the fourth level after replacing the third
                            // tab, so it adds holdOff the same way as the non-edit branch of case
                            // 2.
                            if (!biChooseBean.getChildren().isEmpty() && !getResources().getString(R.string.holdOff).equals(biChooseBean.getChildren().get(0).getName())) {
                                ChinaBean chinaBean = new ChinaBean();
                                chinaBean.setName(getResources().getString(R.string.holdOff));
                                chinaBean.setLetter("");
                                chinaBean.setCode("");
                                chinaBean.setChildren(biChooseBean.getChildren());
                                biChooseBean.getChildren().add(0, chinaBean);
                            }
                            listAdapter.setNewData(biChooseBean.getChildren());

                        } else {
                            SelectBean selectBean3 = new SelectBean();
                            selectBean3.name = biChooseBean.getName();
                            selectBean3.selectRegionList = getData();
                            adapter.getData().add(selectBean3);
                            adapter.notifyDataSetChanged();

                            // Completing the fourth level posts the joined path, including the tab
                            // just added, and closes the dialog.
                            Map<String, String> data = new HashMap<>();
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                builder.append(adapter.getData().get(i).name);
                                if (i != adapter.getData().size() - 1) {
                                    builder.append("-");
                                }
                            }
                            data.put("MallAddressAddActivity_select_address", builder.toString());
                            EventBus.getDefault().post(data);
                            dismiss();

                        }
                        break;
                    case 4:
                        // Reached with four tabs, for example after tapping the fourth tab or
                        // restoring a four-name default. The fourth tab is replaced regardless of
                        // isEdit, and the path is posted.
                        SelectBean selectBean4 = new SelectBean();
                        selectBean4.name = biChooseBean.getName();
                        selectBean4.selectRegionList = getData();
                        adapter.getData().remove(3);
                        adapter.getData().add(selectBean4);
                        adapter.notifyDataSetChanged();


                        Map<String, String> data = new HashMap<>();
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            builder.append(adapter.getData().get(i).name);
                            if (i != adapter.getData().size() - 1) {
                                builder.append("-");
                            }
                        }
                        data.put("MallAddressAddActivity_select_address", builder.toString());
                        EventBus.getDefault().post(data);
                        dismiss();
                        break;
                }
                // Reset after every tap, so only the first pick after a tab tap or a holdOff
                // default replaces a tab.
                isEdit = false;
            });

        }

    }

    /**
     * One chosen tab: its name and the list it was chosen from, used to reopen that level.
     */
    class SelectBean {
        String name;
        List<ChinaBean> selectRegionList;
    }
}
