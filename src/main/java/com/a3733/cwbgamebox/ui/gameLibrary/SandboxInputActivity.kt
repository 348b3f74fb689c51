/*
 * Shows a transparent, toolbar-less text entry screen that opens with the field focused and the
 * soft keyboard up. initData reads the package name, input name, initial text, hint, input type
 * and orientation from the intent extras, and onCreate applies them. A KeyboardHeightObserver
 * lifts the field above the keyboard while it is shown, and finishes the activity once the
 * keyboard hides. The activity also finishes on a tap of the page or an IME done/go/next/send
 * action. Whichever path closes the screen, onDestroy broadcasts the typed text and the input
 * name, so the result is always delivered.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.databinding.ActivitySandboxInputBinding
import com.a3733.zbyxh.R

import cn.melsavio.libraries.util.KeyboardHeightObserver
import cn.melsavio.libraries.util.KeyboardUtil as KeyboardHelper
import cn.melsavio.libraries.util.KeyboardUtil as SoftInputHelper
import com.a3733.cwbgamebox.utils.ViewUtil as ViewLayoutHelper

class SandboxInputActivity : BaseVBActivity<ActivitySandboxInputBinding>() {

    /**
     * This private field shadows the Activity's own packageName inside this class. It holds the
     * package_name extra, not the host app's package.
     */
    private var packageName: String? = null
    private var inputName: String? = null
    private var content: String? = null
    private var title: String? = null
    private var inputType = 0
    /**
     * This keeps ORIENTATION_UNDEFINED when the extra is absent. The listener then takes its
     * non-portrait branches for that value.
     */
    private var orientation = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_sandbox_input
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun initData() {
        val intent = intent
        if (intent != null) {
            packageName = intent.getStringExtra("package_name")
            inputName = intent.getStringExtra("input_name")
            content = intent.getStringExtra("content")
            title = intent.getStringExtra("title")
            // If no type extra is given, the field falls back to plain TYPE_CLASS_TEXT.
            inputType = intent.getIntExtra("type", InputType.TYPE_CLASS_TEXT)
            orientation = intent.getIntExtra("orientation", Configuration.ORIENTATION_UNDEFINED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        binding.page.setBackgroundResource(R.color.transparent)
        binding.etInput.inputType = inputType
        // The initial text is applied only when the extra exists, and the hint only when a title
        // exists. Otherwise the layout's values stay.
        if (content != null) {
            binding.etInput.setText(content)
        }
        if (title != null) {
            binding.etInput.hint = title
        }
        // A tap outside the field finishes the screen, which also triggers the broadcast in
        // onDestroy.
        binding.page.setOnClickListener { finish() }

        KeyboardHeightObserver(mActivity, object : KeyboardHeightObserver.OnKeyboardChangeListener {
            override fun onKeyboardHidden(keyboardHeight: Int) {
                // 隐藏键盘，finish自己
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    binding.page.setBackgroundResource(R.color.transparent)
                    val params = binding.etInput.layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                ViewLayoutHelper.setBottomOffset(binding.etInput, 0)
                finish()
            }

            override fun onKeyboardShown(keyboardHeight: Int) {
                // The field is lifted only while it holds focus. For example, a 700 px keyboard
                // gives the field a bottom offset of 700. In non-portrait the page also turns
                // opaque and the field fills the height.
                if (binding.etInput.isFocused) {
                    if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                        binding.page.setBackgroundColor(-0x1)
                        val params = binding.etInput.layoutParams
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    ViewLayoutHelper.setBottomOffset(binding.etInput, keyboardHeight)
                } else {
                    if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                        binding.page.setBackgroundResource(R.color.transparent)
                        val params = binding.etInput.layoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    // If the keyboard shows while the field is not focused, the layout is reverted
                    // and the keyboard is hidden again.
                    KeyboardHelper.hideSoftInput(binding.etInput)
                }
            }
        })

        binding.etInput.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_SEND
            ) {
                // Returning true consumes these four actions. Any other action returns false and
                // keeps the editor's default handling.
                finish()
                return@setOnEditorActionListener true
            }
            false
        }
        // The field takes focus first, so showSoftInput targets it and onKeyboardShown sees it as
        // focused.
        binding.etInput.requestFocus()

        SoftInputHelper.showSoftInput(mActivity, binding.etInput)
    }

    override fun onDestroy() {
        // 把输入结果发出去
        val content = binding.etInput.text.toString()
        // The text is read before super.onDestroy, while the binding is still in place.
        val intent = Intent()
        intent.putExtra("input_content", content)
        intent.putExtra("input_name", inputName)
        // The action is built from the package_name extra, for example "com.x.3733.SOFT_INPUT".
        // setPackage limits delivery to the host app's own package, which comes from
        // applicationContext.
        intent.action = "$packageName.3733.SOFT_INPUT"
        intent.setPackage(applicationContext.packageName)
        sendBroadcast(intent)
        // The broadcast goes out on every destroy, whether the screen closed through the keyboard,
        // a page tap, an IME action or back.
        super.onDestroy()
    }
}
