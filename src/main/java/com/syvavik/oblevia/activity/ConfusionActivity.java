/*
 * Shows one of six preset groups of worry options, picked by the integer "type" intent extra, and
 * lets a signed-in user toggle any number of them before starting a one-to-one chat. initData
 * builds the option beans and the heading, and hands the beans to the inner Adapter. The Adapter
 * only flips each bean's selected flag; the submit handler later reads those flags back from the
 * same list. On submit, the activity fetches a customer-service chat ID from the view model, sends
 * a templated text message to that ID, then opens the chat screen and closes itself. A scroll
 * listener fades the top bars in as the list scrolls up.
 */
package com.syvavik.oblevia.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavik.oblevia.R;
import com.syvavik.oblevia.base.BaseActivity;
import com.syvavik.oblevia.databinding.ActivityConfusionBinding;
import com.syvavik.oblevia.databinding.ItemConfusionBinding;
import com.syvavik.oblevia.viewmodel.ConfusionActivityViewModel;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.oblevia.common.base.BaseViewBindHolder;
import com.oblevia.common.base.BaseViewBindingAdapter;
import com.oblevia.common.bean.ConfusionActivitySelectBean;
import com.oblevia.common.utils.CommonMethodUtils;
import com.oblevia.common.utils.DisplayUtil;
import com.oblevia.common.utils.MMKVStorageUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConfusionActivity extends BaseActivity<ActivityConfusionBinding,ConfusionActivityViewModel>{

    /**
     * Option-set selector read from the intent; it is read again on submit to choose the category
     * phrase in the greeting, so both switches must keep the same case numbers.
     */
    private int type;

    /**
     * Owns the option beans whose selected flags the submit handler collects.
     */
    private Adapter adapter;

    @Override
    protected ActivityConfusionBinding getBinding() {
        return ActivityConfusionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ConfusionActivityViewModel initViewModel() {
        return new ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ConfusionActivityViewModel.class);
    }

    @Override
    protected void initData() {
        // With no "type" extra the first option set is used.
        type = getIntent().getIntExtra("type",1);

        List<ConfusionActivitySelectBean> data = new ArrayList<>();

        // Cases 1 to 5 each add five options and case 6 adds six; any other value leaves the list
        // empty and the heading text untouched.
        switch (type){
            case 1: //亲子教育
                ConfusionActivitySelectBean parentChildEducation1 = new ConfusionActivitySelectBean();
                parentChildEducation1.setName(getResources().getString(R.string.poorCommunication));
                data.add(parentChildEducation1);
                ConfusionActivitySelectBean parentChildEducation2 = new ConfusionActivitySelectBean();
                parentChildEducation2.setName(getResources().getString(R.string.parentChildConflict));
                data.add(parentChildEducation2);
                ConfusionActivitySelectBean parentChildEducation3 = new ConfusionActivitySelectBean();
                parentChildEducation3.setName(getResources().getString(R.string.rebelliousAndAverseLearning));
                data.add(parentChildEducation3);
                ConfusionActivitySelectBean parentChildEducation4 = new ConfusionActivitySelectBean();
                parentChildEducation4.setName(getResources().getString(R.string.psychologicalRisk));
                data.add(parentChildEducation4);
                ConfusionActivitySelectBean parentChildEducation5 = new ConfusionActivitySelectBean();
                parentChildEducation5.setName(getResources().getString(R.string.personalityOptimization));
                data.add(parentChildEducation5);

                // Heading is the category name followed by the shared multiple-choice hint.
                binding.tvOptionalMultiple.setText(getResources().getString(R.string.parentChildEducation2) + getResources().getString(R.string.optionalMultiple));
                break;
            case 2: //原生家庭
                ConfusionActivitySelectBean originalFamily1 = new ConfusionActivitySelectBean();
                originalFamily1.setName(getResources().getString(R.string.parentsPersonalityFlaws));
                data.add(originalFamily1);
                ConfusionActivitySelectBean originalFamily2 = new ConfusionActivitySelectBean();
                originalFamily2.setName(getResources().getString(R.string.suppressNegativeEducation));
                data.add(originalFamily2);
                ConfusionActivitySelectBean originalFamily3 = new ConfusionActivitySelectBean();
                originalFamily3.setName(getResources().getString(R.string.harmAndFromOriginalFamily));
                data.add(originalFamily3);
                ConfusionActivitySelectBean originalFamily4 = new ConfusionActivitySelectBean();
                originalFamily4.setName(getResources().getString(R.string.howGetOutOriginalFamily));
                data.add(originalFamily4);
                ConfusionActivitySelectBean originalFamily5 = new ConfusionActivitySelectBean();
                originalFamily5.setName(getResources().getString(R.string.howParentsRecognizeThem));
                data.add(originalFamily5);

                binding.tvOptionalMultiple.setText(getResources().getString(R.string.originalFamily2) + getResources().getString(R.string.optionalMultiple));
                break;
            case 3: //高质单身
                ConfusionActivitySelectBean highQualitySingles1 = new ConfusionActivitySelectBean();
                highQualitySingles1.setName(getResources().getString(R.string.mvTest));
                data.add(highQualitySingles1);
                ConfusionActivitySelectBean highQualitySingles2 = new ConfusionActivitySelectBean();
                highQualitySingles2.setName(getResources().getString(R.string.trueLoveMatch));
                data.add(highQualitySingles2);
                ConfusionActivitySelectBean highQualitySingles3 = new ConfusionActivitySelectBean();
                highQualitySingles3.setName(getResources().getString(R.string.chatCheat));
                data.add(highQualitySingles3);
                ConfusionActivitySelectBean highQualitySingles4 = new ConfusionActivitySelectBean();
                highQualitySingles4.setName(getResources().getString(R.string.howFilter));
                data.add(highQualitySingles4);
                ConfusionActivitySelectBean highQualitySingles5 = new ConfusionActivitySelectBean();
                highQualitySingles5.setName(getResources().getString(R.string.datingSkills));
                data.add(highQualitySingles5);

                binding.tvOptionalMultiple.setText(getResources().getString(R.string.highQualitySingles2) + getResources().getString(R.string.optionalMultiple));
                break;
            case 4: //职场瓶颈
                ConfusionActivitySelectBean workplaceBottleneck1 = new ConfusionActivitySelectBean();
                workplaceBottleneck1.setName(getResources().getString(R.string.quickPromotion));
                data.add(workplaceBottleneck1);
                ConfusionActivitySelectBean workplaceBottleneck2 = new ConfusionActivitySelectBean();
                workplaceBottleneck2.setName(getResources().getString(R.string.workplaceRelationship));
                data.add(workplaceBottleneck2);
                ConfusionActivitySelectBean workplaceBottleneck3 = new ConfusionActivitySelectBean();
                workplaceBottleneck3.setName(getResources().getString(R.string.leadershipRelationship));
                data.add(workplaceBottleneck3);
                ConfusionActivitySelectBean workplaceBottleneck4 = new ConfusionActivitySelectBean();
                workplaceBottleneck4.setName(getResources().getString(R.string.employeeManagement));
                data.add(workplaceBottleneck4);
                ConfusionActivitySelectBean workplaceBottleneck5 = new ConfusionActivitySelectBean();
                workplaceBottleneck5.setName(getResources().getString(R.string.businessOperation));
                data.add(workplaceBottleneck5);

                binding.tvOptionalMultiple.setText(getResources().getString(R.string.workplaceBottleneck2) + getResources().getString(R.string.optionalMultiple));
                break;
            case 5: //社交困难
                ConfusionActivitySelectBean socialDifficulties1 = new ConfusionActivitySelectBean();
                socialDifficulties1.setName(getResources().getString(R.string.avoidSocialInteraction));
                data.add(socialDifficulties1);
                ConfusionActivitySelectBean socialDifficulties2 = new ConfusionActivitySelectBean();
                socialDifficulties2.setName(getResources().getString(R.string.inferiorityComplexSocialInteraction));
                data.add(socialDifficulties2);
                ConfusionActivitySelectBean socialDifficulties3 = new ConfusionActivitySelectBean();
                socialDifficulties3.setName(getResources().getString(R.string.peoplePleasingInterpersonalRelationships));
                data.add(socialDifficulties3);
                ConfusionActivitySelectBean socialDifficulties4 = new ConfusionActivitySelectBean();
                socialDifficulties4.setName(getResources().getString(R.string.fastSocialInteraction));
                data.add(socialDifficulties4);
                ConfusionActivitySelectBean socialDifficulties5 = new ConfusionActivitySelectBean();
                socialDifficulties5.setName(getResources().getString(R.string.improveEmotionalIntelligence));
                data.add(socialDifficulties5);

                binding.tvOptionalMultiple.setText(getResources().getString(R.string.socialDifficulties2) + getResources().getString(R.string.optionalMultiple));
                break;
            case 6: //婚恋触礁
                ConfusionActivitySelectBean marriageRunsAground1 = new ConfusionActivitySelectBean();
                marriageRunsAground1.setName(getResources().getString(R.string.incompatiblePersonalities));
                data.add(marriageRunsAground1);
                ConfusionActivitySelectBean marriageRunsAground2 = new ConfusionActivitySelectBean();
                marriageRunsAground2.setName(getResources().getString(R.string.lovelessMarriage));
                data.add(marriageRunsAground2);
                ConfusionActivitySelectBean marriageRunsAground3 = new ConfusionActivitySelectBean();
                marriageRunsAground3.setName(getResources().getString(R.string.emotionalHurt));
                data.add(marriageRunsAground3);
                ConfusionActivitySelectBean marriageRunsAground4 = new ConfusionActivitySelectBean();
                marriageRunsAground4.setName(getResources().getString(R.string.mentalAbuse));
                data.add(marriageRunsAground4);
                ConfusionActivitySelectBean marriageRunsAground5 = new ConfusionActivitySelectBean();
                marriageRunsAground5.setName(getResources().getString(R.string.relationshipHeats));
                data.add(marriageRunsAground5);
                ConfusionActivitySelectBean marriageRunsAground6 = new ConfusionActivitySelectBean();
                marriageRunsAground6.setName(getResources().getString(R.string.sameMarriageConsultation));
                data.add(marriageRunsAground6);

                binding.tvOptionalMultiple.setText(getResources().getString(R.string.marriageRunsAground2) + getResources().getString(R.string.optionalMultiple));
                break;
            default:
                break;
        }

        // The adapter keeps this list, so taps mutate these same beans that the submit handler
        // later reads.
        adapter = new Adapter(data);
        binding.list.setAdapter(adapter);

        binding.list.setLayoutManager(new LinearLayoutManager(this));

        // Adds the spacing only once, so a repeated initData does not stack decorations and double
        // the gaps.
        if (binding.list.getItemDecorationCount() == 0){
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // 15dp above and 15dp below each row gives 30dp between neighbouring rows.
                    outRect.top = (int) DisplayUtil.dp2px(mContext,15f);
                    outRect.bottom = (int) DisplayUtil.dp2px(mContext,15f);
                }
            });
        }
    }

    @Override
    protected void initListener() {
        // Back arrow simply closes the screen.
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // Fades the status-bar strip and the back-button bar from transparent to opaque as the
        // content scrolls toward the list.
        binding.nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int[] positionList = new int[2];
            binding.list.getLocationOnScreen(positionList);

            int listTop = positionList[1];

            int[] positionNsv = new int[2];
            binding.nsv.getLocationOnScreen(positionNsv);
            int nsvTop = positionNsv[1];

            // Measured on screen on every scroll event; adding scrollY back gives the list's
            // offset within the scroll content, which does not shrink as the page scrolls.
            int relativeDisplacement = listTop - nsvTop + scrollY;

            // Alpha grows linearly and caps at 255 once scrollY reaches the list offset; for an
            // offset of 600px, scrollY 300 gives 300*255/600 = 127.5, cast to 127, and scrollY 900
            // is clamped to 600, giving 255.
            float alphaPercent = Math.min(scrollY,relativeDisplacement) * 255.0F / relativeDisplacement;

            // Only the RGB of white_night is kept; its own alpha is replaced by the computed one.
            int color = ContextCompat.getColor(mContext,R.color.white_night);
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            int currentColor = Color.argb((int) alphaPercent, red, green, blue);

            // Both bars get the same colour so they fade as a single strip.
            binding.statusBar.setBackgroundColor(currentColor);
            binding.rlBack.setBackgroundColor(currentColor);

        });

        binding.tvImWorried.setOnClickListener(view -> {
            // An empty stored token is treated as signed out and sends the user to SMS login
            // instead of submitting.
            String token = MMKVStorageUtils.getString("token");

            if (TextUtils.isEmpty(token)){
                Intent intent = new Intent(this, PhoneSMSLoginActivity.class);
                startActivity(intent);
                return;
            }

            StringBuilder stringBuilder = new StringBuilder();

            // Collects the names of toggled beans in list order, each followed by a comma.
            List<ConfusionActivitySelectBean> data = adapter.getData();

            for (ConfusionActivitySelectBean confusionActivitySelectBean :
                    data) {
                if (confusionActivitySelectBean.isSelected()){
                    stringBuilder.append(confusionActivitySelectBean.getName());
                    stringBuilder.append(",");
                }
            }

            String str = stringBuilder.toString();

            // Drops the trailing separator, so "A,B," becomes "A,B".
            if (str.endsWith(",")){
                str = str.substring(0,str.length()-1);
            }

            // With nothing toggled the string is empty and a prompt toast is shown instead of
            // contacting anyone.
            if (TextUtils.isEmpty(str)){
                CommonMethodUtils.showToast(getResources().getString(R.string.pleaseChoose2),mContext);
                return;
            }

            // Effectively final copy so the lambdas below can capture it.
            String currentClickString = str;

            // Disabled until the chat-ID request answers, so repeated taps do not start parallel
            // submissions.
            binding.tvImWorried.setEnabled(false);

            viewModel.commonGetCustomerServerImid().observe(this, s -> {
                // An empty chat ID skips the message and chat entirely; the button is still
                // re-enabled below.
                if (!TextUtils.isEmpty(s)){
                    Bundle bundle = new Bundle();
                    // Bundle handed to the TUICore chat activity: chat type 1, the peer ID, and
                    // the greeting text.
                    bundle.putInt("chatType",1);
                    bundle.putString("chatId",s);

                    StringBuilder stringBuilder1 = new StringBuilder();
                    stringBuilder1.append(getResources().getString(R.string.helloMet));

                    // Same case numbers as in initData; for any other type no category phrase is
                    // appended and the greeting runs straight into the next part.
                    switch (type){
                        case 1:
                            stringBuilder1.append(getResources().getString(R.string.parentChildEducation));
                            break;
                        case 2:
                            stringBuilder1.append(getResources().getString(R.string.originalFamily));
                            break;
                        case 3:
                            stringBuilder1.append(getResources().getString(R.string.highQualitySingles));
                            break;
                        case 4:
                            stringBuilder1.append(getResources().getString(R.string.workplaceBottleneck));
                            break;
                        case 5:
                            stringBuilder1.append(getResources().getString(R.string.socialDifficulties));
                            break;
                        case 6:
                            stringBuilder1.append(getResources().getString(R.string.marriageRunsAground));
                            break;
                    }

                    // Greeting reads: hello phrase, category, question lead-in, the comma-joined
                    // choices, then the closing request for help.
                    stringBuilder1.append(getResources().getString(R.string.hopeHaveSomeQuestionsAspect));

                    stringBuilder1.append(currentClickString);

                    stringBuilder1.append(getResources().getString(R.string.assistanceAspect));

                    bundle.putString("sendMessage",stringBuilder1.toString());

                    // Sends the greeting as a one-to-one text to the returned ID; the chat opens
                    // only from within this callback.
                    V2TIMManager.getInstance().sendC2CTextMessage(stringBuilder1.toString(), s, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            jumpChatPage(bundle);
                        }

                        @Override
                        public void onError(int code, String desc) {
                            CommonMethodUtils.showToast(getResources().getString(R.string.sendSingleChatTextFailure),mContext);
                            TUICore.startActivity("TUIC2CChatActivity",bundle);
                            EventBus.getDefault().post("MessageFragment_refresh_message_list");
                            finish();
                        }
                    });
                }
                // Runs as soon as the ID arrives, without waiting for the send callback to finish.
                binding.tvImWorried.setEnabled(true);
            });
        });
    }

    @Override
    protected boolean useEventBus() {
        // Opting out here does not affect the posts below, which go straight through
        // EventBus.getDefault().
        return false;
    }

    /**
     * Receives the chat bundle built on submit; used only on a successful send.
     */
    private void jumpChatPage(Bundle v2TIMMessage){
        TUICore.startActivity("TUIC2CChatActivity",v2TIMMessage);
        // Posts a string event so another screen can reload its conversation list.
        EventBus.getDefault().post("MessageFragment_refresh_message_list");
        // Stored only on the success path.
        MMKVStorageUtils.put("isCounseling",true);
        finish();
    }

    /**
     * Renders each option as a tappable chip whose background reflects its selected flag.
     */
    class Adapter extends BaseViewBindingAdapter<ConfusionActivitySelectBean, BaseViewBindHolder>{

        public Adapter(List<ConfusionActivitySelectBean> data) {
            super(R.layout.item_confusion, data);
        }

        @Override
        protected BaseViewBindHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
            // Inflates from the activity's inflater with the parent but unattached, as
            // RecyclerView requires.
            return new BaseViewBindHolder<>(ItemConfusionBinding.inflate(getLayoutInflater(),parent,false));
        }

        @Override
        protected void convert(BaseViewBindHolder baseViewBindHolder, ConfusionActivitySelectBean confusionActivitySelectBean) {

            ItemConfusionBinding itemBinding = (ItemConfusionBinding) baseViewBindHolder.getViewBind();

            // Selected and unselected options differ only in background drawable.
            if (confusionActivitySelectBean.isSelected()){
                itemBinding.tvSelectConfusion.setBackgroundResource(R.drawable.bg_radius_696aad_white_4dp);
            }else {
                itemBinding.tvSelectConfusion.setBackgroundResource(R.drawable.bg_radius_f5f5f5_4dp);
            }

            itemBinding.tvSelectConfusion.setText(confusionActivitySelectBean.getName());

            // Toggling flips the bean in place and rebinds just this row, which redraws its
            // background; no other rows change.
            itemBinding.tvSelectConfusion.setOnClickListener(v -> {
                confusionActivitySelectBean.setSelected(!confusionActivitySelectBean.isSelected());
                notifyItemChanged(baseViewBindHolder.getLayoutPosition());
            });
        }
    }
}
