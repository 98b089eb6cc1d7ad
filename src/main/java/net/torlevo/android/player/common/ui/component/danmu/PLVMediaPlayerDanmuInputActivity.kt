/*
 * A full-screen activity where the user types and sends a danmu, with a style panel for choosing
 * color, mode and size. It gets its view model and lifecycle callbacks from a static payload that
 * launch sets, not from the intent. Observable states for keyboard height, keyboard visibility and
 * panel visibility are read inside watchStates blocks, which drive the keyboard guideline, the
 * panel's visibility and the highlighting of the selected options. Back first closes the panel,
 * then the keyboard, then the activity. Sending runs the view model's sendDanmu on IO and then
 * finishes the activity on Main.
 */
package net.torlevo.android.player.common.ui.component.danmu

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import kotlin.math.absoluteValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.torlevo.android.common.libs.lang.state.derivedStateOf
import net.torlevo.android.common.libs.lang.state.mutableStateOf
import net.torlevo.android.common.libs.lang.state.watchStates
import net.torlevo.android.common.libs.lang.ui.children
import net.torlevo.android.player.business.scene.common.coroutine.PLVMediaPlayerGlobalCoroutineScope
import net.torlevo.android.player.common.R
import net.torlevo.android.player.common.modules.danmu.viewmodel.PLVMPDanmuViewModel
import net.torlevo.android.player.common.modules.danmu.viewmodel.viewstate.PLVMPDanmuSize
import net.torlevo.android.player.sdk.PLVDeviceManager
import net.torlevo.android.player.sdk.addon.business.danmu.vo.PLVMediaPlayerDanmuMode
import net.torlevo.android.player.sdk.foundation.graphics.parseColor

class PLVMediaPlayerDanmuInputActivity : AppCompatActivity() {
    /**
     * Every view field is a lazy findViewById, so none may be read before setContentView in
     * onCreate has inflated the layout.
     */
    private val contentView: Lazy<ViewGroup> = lazy { findViewById(android.R.id.content) }
    private val danmuInputKeyboardHeightGuideline: Lazy<Guideline> =
        lazy { findViewById(R.id.plv_media_player_danmu_input_keyboard_height_guideline) }
    private val danmuInputContainer: Lazy<ConstraintLayout> =
        lazy { findViewById(R.id.plv_media_player_danmu_input_container) }
    private val danmuStyleSettingIv: Lazy<ImageView> =
        lazy { findViewById(R.id.plv_media_player_danmu_style_setting_iv) }
    private val danmuContentEt: Lazy<EditText> = lazy { findViewById(R.id.plv_media_player_danmu_content_et) }
    private val danmuSendTv: Lazy<TextView> = lazy { findViewById(R.id.plv_media_player_danmu_send_tv) }
    private val danmuStyleLayout: Lazy<ConstraintLayout> =
        lazy { findViewById(R.id.plv_media_player_danmu_style_layout) }
    private val danmuStyleColorLayout: Lazy<ConstraintLayout> =
        lazy { findViewById(R.id.plv_media_player_danmu_style_color_layout) }
    private val danmuStyleColorTv: Lazy<TextView> =
        lazy { findViewById(R.id.plv_media_player_danmu_style_color_tv) }
    private val danmuStyleColorViewContainer: Lazy<LinearLayout> =
        lazy { findViewById(R.id.plv_media_player_danmu_style_color_view_container) }
    private val danmuStyleModeLayout: Lazy<ConstraintLayout> =
        lazy { findViewById(R.id.plv_media_player_danmu_style_mode_layout) }
    private val danmuStyleModeTv: Lazy<TextView> =
        lazy { findViewById(R.id.plv_media_player_danmu_style_mode_tv) }
    private val danmuStyleModeRoll: Lazy<TextView> =
        lazy { findViewById(R.id.plv_media_player_danmu_style_mode_roll) }
    private val danmuStyleModeTop: Lazy<TextView> =
        lazy { findViewById(R.id.plv_media_player_danmu_style_mode_top) }
    private val danmuStyleModeBottom: Lazy<TextView> =
        lazy { findViewById(R.id.plv_media_player_danmu_style_mode_bottom) }
    private val danmuStyleSizeLayout: Lazy<ConstraintLayout> =
        lazy { findViewById(R.id.plv_media_player_danmu_style_size_layout) }
    private val danmuStyleSizeTv: Lazy<TextView> =
        lazy { findViewById(R.id.plv_media_player_danmu_style_size_tv) }
    private val danmuStyleSizeSmall: Lazy<TextView> =
        lazy { findViewById(R.id.plv_media_player_danmu_style_size_small) }
    private val danmuStyleSizeMedium: Lazy<TextView> =
        lazy { findViewById(R.id.plv_media_player_danmu_style_size_medium) }
    private val danmuStyleSizeLarge: Lazy<TextView> =
        lazy { findViewById(R.id.plv_media_player_danmu_style_size_large) }
    private val danmuInputHitAreaBackPress: Lazy<View> =
        lazy { findViewById(R.id.plv_media_player_danmu_input_hit_area_back_press) }

    /** 键盘高度 */
    private val keyboardHeight = mutableStateOf(0)

    /** 键盘是否弹出 */
    private val keyboardVisible = derivedStateOf {
        ((keyboardHeight.value ?: 0) > 0)
    }

    /** 样式设置是否展示 */
    private val styleLayoutVisible = mutableStateOf(false)

    companion object {
        // A single static slot shared by every instance. Each handler reads it with ?., so once
        // onDestroy nulls it, those handlers do nothing.
        private var payload: Payload? = null

        fun launch(from: Context, payload: Payload) {
            Intent(from, PLVMediaPlayerDanmuInputActivity::class.java).apply {
                // startActivity only posts the launch. When launch is called on the main thread,
                // the payload is therefore assigned before the new activity's onCreate reads it.
                from.startActivity(this)
                PLVMediaPlayerDanmuInputActivity.payload = payload
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PLVDeviceManager.hideStatusBar(this)
        PLVDeviceManager.hideNavigationBar(this)
        setContentView(R.layout.plv_media_player_danmu_input_layout)

        // This has to follow setContentView, because the binding code resolves the lazy view
        // fields.
        initStyleSetting()

        observeKeyboardHeight()

        danmuInputHitAreaBackPress.value.setOnClickListener { onBackClick(it) }
        danmuSendTv.value.setOnClickListener { sendDanmuOnClick(it) }
        danmuContentEt.value.setOnEditorActionListener { v, actionId, event ->
            handleEditorAction(v, actionId, event)
        }
        // Focus goes to the text field so that typing can start at once.
        danmuContentEt.value.requestFocus()

        // Runs only if launch stored a payload before this instance was created.
        payload?.onCreate?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback runs before the payload is cleared, so it can still reach the payload's
        // owner.
        payload?.onDestory?.invoke()
        payload = null
    }

    override fun onBackPressed() {
        // The order of the branches is the priority. With both the panel and the keyboard up, one
        // back press closes only the panel and a second closes the keyboard.
        val intercepted = if (styleLayoutVisible.value == true) {
            // 1. 如果弹窗弹出，则首先关闭弹窗
            styleLayoutVisible.value = false
            true
        } else if (keyboardVisible.value == true) {
            // 2. 如果键盘弹出，则关闭键盘
            val inputMethodManager: InputMethodManager? =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(danmuContentEt.value.windowToken, 0)
            true
        } else {
            false
        }
        // An intercepted press never reaches super, so the activity stays open.
        if (intercepted) {
            return
        }
        super.onBackPressed()
    }

    private fun initStyleSetting() {
        watchStates {
            danmuStyleLayout.value.visibility = if (styleLayoutVisible.value == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        danmuStyleSettingIv.value.setOnClickListener { toggleStyleLayout(it) }

        // Only children of the color view type are bound. Any other child in the container is left
        // untouched.
        danmuStyleColorViewContainer.value.children().filterIsInstance<PLVMediaPlayerDanmuColorView>()
            .forEach {
                it.bindDanmuColor()
            }

        danmuStyleModeRoll.value.bindDanmuMode(PLVMediaPlayerDanmuMode.ROLL_RIGHT_TO_LEFT)
        danmuStyleModeTop.value.bindDanmuMode(PLVMediaPlayerDanmuMode.FIX_TOP)
        danmuStyleModeBottom.value.bindDanmuMode(PLVMediaPlayerDanmuMode.FIX_BOTTOM)

        danmuStyleSizeSmall.value.bindDanmuSize(PLVMPDanmuSize.SMALL)
        danmuStyleSizeMedium.value.bindDanmuSize(PLVMPDanmuSize.MEDIUM)
        danmuStyleSizeLarge.value.bindDanmuSize(PLVMPDanmuSize.LARGE)
    }

    private fun observeKeyboardHeight() {
        // Fires on every layout pass of the content view, including the resize when the keyboard
        // shows or hides, so the height is measured again each time.
        contentView.value.viewTreeObserver.addOnGlobalLayoutListener {
            updateKeyboardHeight()
        }
        watchStates {
            val height = keyboardHeight.value ?: 0
            // The end guideline sits height pixels above the bottom of the layout, lifting
            // anything constrained to it above the keyboard. A height of 0 puts it flush with the
            // bottom.
            danmuInputKeyboardHeightGuideline.value.setGuidelineEnd(height)
        }
        watchStates {
            val visibility = keyboardVisible.value ?: false
            // 1. 键盘弹出时，弹窗关闭
            when {
                // Opening the keyboard closes the panel, and toggleStyleLayout hides the keyboard
                // when it opens the panel, so the two are kept from showing at once.
                visibility -> styleLayoutVisible.value = false
            }
        }
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun sendDanmuOnClick(v: View) {
        // With no payload, or with only whitespace typed, nothing is sent and the activity stays
        // open.
        payload?.danmuViewModel?.let { viewModel ->
            val content = danmuContentEt.value.text.toString()
            if (content.isBlank()) {
                return@let
            }
            // The global scope is used rather than one tied to this activity. finish runs only
            // after sendDanmu returns; if sendDanmu throws, finish is never reached.
            PLVMediaPlayerGlobalCoroutineScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    viewModel.sendDanmu(content)
                }
                finish()
            }
        }
    }

    private fun toggleStyleLayout(v: View) {
        val oldVisibility = styleLayoutVisible.value ?: false
        val newVisibility = !oldVisibility

        // The keyboard is hidden only when opening the panel. Closing the panel does not bring the
        // keyboard back.
        if (!oldVisibility) {
            val inputMethodManager: InputMethodManager? = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(danmuContentEt.value.windowToken, 0)
        }

        styleLayoutVisible.value = newVisibility
    }

    /**
     * The text turns blue when this size equals the size in the view model's current style, and
     * white otherwise. For example, with style size MEDIUM, only the medium label is blue.
     */
    private fun TextView.bindDanmuSize(size: PLVMPDanmuSize) {
        watchStates {
            setTextColor(
                if (size == payload?.danmuViewModel?.danmuStyle?.value?.size) {
                    parseColor("#31adfe")
                } else {
                    Color.WHITE
                }
            )
        }
        setOnClickListener {
            onSizeClick(size, it)
        }
    }

    private fun onSizeClick(size: PLVMPDanmuSize, v: View) {
        // Only the view model is updated. The highlight changes through the watchStates blocks
        // that read danmuStyle.
        payload?.danmuViewModel?.setDanmuSize(size)
    }

    private fun TextView.bindDanmuMode(mode: PLVMediaPlayerDanmuMode) {
        watchStates {
            setTextColor(
                if (mode == payload?.danmuViewModel?.danmuStyle?.value?.mode) {
                    parseColor("#31adfe")
                } else {
                    Color.WHITE
                }
            )
        }
        setOnClickListener {
            onModeClick(mode, it)
        }
    }

    private fun onModeClick(mode: PLVMediaPlayerDanmuMode, v: View) {
        // Works like onSizeClick, but for the display mode.
        payload?.danmuViewModel?.setDanmuMode(mode)
    }

    private fun PLVMediaPlayerDanmuColorView.bindDanmuColor() {
        watchStates {
            // Marks the color view as selected when its color equals the color in the current
            // style, so at most the matching views show as selected.
            isSelected = payload?.danmuViewModel?.danmuStyle?.value?.color == color
        }
        setOnClickListener {
            onColorClick(it)
        }
    }

    private fun onColorClick(v: View) {
        // The cast holds because this listener is set only by bindDanmuColor on color views.
        payload?.danmuViewModel?.setDanmuColor((v as PLVMediaPlayerDanmuColorView).color)
    }

    private fun updateKeyboardHeight() {
        val decorView = window.decorView
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        // The gap between the bottom of the decor view and the bottom of the visible frame is
        // taken as the keyboard height. For example, a bottom of 2400 and a visible bottom of 1500
        // give 900, and equal bottoms give 0, which makes keyboardVisible false.
        keyboardHeight.value = (decorView.bottom - rect.bottom).absoluteValue
    }

    private fun handleEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            // The keyboard's send action takes the same path as the send button.
            EditorInfo.IME_ACTION_SEND -> {
                payload?.danmuViewModel?.let { viewModel ->
                    val content = danmuContentEt.value.text.toString()
                    if (content.isBlank()) {
                        return@let
                    }
                    PLVMediaPlayerGlobalCoroutineScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            viewModel.sendDanmu(content)
                        }
                        finish()
                    }
                }
                // Returns true even when nothing was sent, so the send action is always consumed.
                // Any other action returns false and falls through to the default handling.
                true
            }

            else -> false
        }
    }

    /**
     * The callbacks default to no-ops, so callers pass only the view model unless they need
     * lifecycle hooks.
     */
    class Payload(
        val danmuViewModel: PLVMPDanmuViewModel,
        val onCreate: () -> Unit = {},
        val onDestory: () -> Unit = {},
    )
}
