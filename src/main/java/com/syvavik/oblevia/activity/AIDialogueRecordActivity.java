/*
 * Hosts two fragments in one container, a record list and a record result view, and switches
 * between them by showing one and hiding the other rather than replacing them. The currentTag
 * string names the visible fragment; it is saved in the instance state and restored on recreation,
 * so the same fragment is shown again. The toolbar delete button broadcasts a delete request over
 * EventBus. An incoming AIDialogueRecordActivityBean decides whether that delete icon is visible.
 */
package com.syvavik.oblevia.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.base.BaseFragment;
import com.syvavik.oblevia.databinding.ActivityAiDialogueRecordBinding;
import com.syvavik.oblevia.eventbusbean.AIDialogueRecordActivityBean;
import com.syvavik.oblevia.eventbusbean.AIDialogueRecordListFragmentDeleteBean;
import com.syvavik.oblevia.fragment.AIDialogueRecordListFragment;
import com.syvavik.oblevia.fragment.AIDialogueRecordResultFragment;
import com.syvavik.oblevia.utils.MethodUtils;
import com.syvavik.oblevia.viewmodel.AboutActivityViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AIDialogueRecordActivity extends BaseActivity<ActivityAiDialogueRecordBinding, AboutActivityViewModel> {

    /**
     * Both fragment fields are set either by creating new instances on first launch or by finding
     * the fragment manager's recreated instances by tag after a restore.
     */
    private AIDialogueRecordListFragment fragmentList;
    private AIDialogueRecordResultFragment fragmentResult;
    /**
     * Holds TAG_LIST or TAG_Result and decides which fragment switchFragment shows and whether the
     * delete container is visible.
     */
    private String currentTag;
    private String convId;


    private final String TAG_LIST = "AIDialogueRecordListFragment";
    private final String TAG_Result = "AIDialogueRecordResultFragment";

    /**
     * Only changes the stored tag; the screen updates when switchFragment is called afterwards.
     */
    public void setCurrentTag(String currentTag) {
        this.currentTag = currentTag;
    }

    public String getTAG_LIST() {
        return TAG_LIST;
    }

    public String getTAG_Result() {
        return TAG_Result;
    }

    @Override
    protected ActivityAiDialogueRecordBinding getBinding() {
        return  ActivityAiDialogueRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected AboutActivityViewModel initViewModel() {
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(AboutActivityViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // On a fresh start both fragments are added once, with the result fragment hidden. On
        // recreation the fragment manager has already restored them, so adding them again would
        // stack duplicates in R.id.fl.
        if(savedInstanceState==null){
            fragmentList = AIDialogueRecordListFragment.newInstance(convId);
            fragmentResult = new AIDialogueRecordResultFragment();

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl, fragmentList, TAG_LIST)
                    .add(R.id.fl, fragmentResult, TAG_Result)
                    .hide(fragmentResult)
                    .commit();
            currentTag = TAG_LIST;
        }else{
            fragmentList = (AIDialogueRecordListFragment) getSupportFragmentManager().findFragmentByTag(TAG_LIST);
            fragmentResult = (AIDialogueRecordResultFragment) getSupportFragmentManager().findFragmentByTag(TAG_Result);
            // Falls back to the list fragment when no tag was saved.
            currentTag = savedInstanceState.getString("currentTag",TAG_LIST);

            switchFragment();
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentTag",currentTag);
    }

    @Override
    protected void initData() {
        convId = getIntent().getStringExtra("convId");
    }

    @Override
    protected void initListener() {

        binding.ivBack.setOnClickListener(view -> {

            finish();
        });

        binding.ivDelete.setOnClickListener(view -> {
            MethodUtils.onClickAnimator(binding.ivDelete);
            // Posted for any subscriber; the activity itself does not act on this bean.
            EventBus.getDefault().post(new AIDialogueRecordListFragmentDeleteBean());
        });
    }

    /**
     * Walks every fragment the manager holds, shows the one that matches currentTag and hides all
     * others in a single transaction. If the target fragment is not among them, everything is
     * hidden and currentTag keeps its old value.
     */
    public void switchFragment() {

        BaseFragment willShow = currentTag.equals(TAG_LIST)?fragmentList:fragmentResult;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // This local list shadows the fragmentList field and holds all attached fragments, not
        // only the list fragment.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragmentList){

            if (fragment == willShow){
                transaction.show(fragment);
                currentTag = fragment.getTag();
            }else{
                transaction.hide(fragment);
            }
        }

        transaction.commit();

        // The delete container is shown only while the list is visible; INVISIBLE keeps its space
        // in the layout.
        if (TAG_LIST.equals(currentTag))
            binding.flDelete.setVisibility(View.VISIBLE);
        else binding.flDelete.setVisibility(View.INVISIBLE);

    }

    /**
     * POSTING runs the handler on the thread that posted the event. A true delete status hides the
     * delete icon; false shows it again.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void eventBusAIDialogueRecordActivityBean(AIDialogueRecordActivityBean aiDialogueRecordActivityBean){

        if (aiDialogueRecordActivityBean.isDeleteStatus()){
            binding.ivDelete.setVisibility(View.INVISIBLE);
        }else{
            binding.ivDelete.setVisibility(View.VISIBLE);
        }
    }
}
