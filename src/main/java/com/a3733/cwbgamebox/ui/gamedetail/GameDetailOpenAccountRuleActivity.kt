/*
 * Shows the rule text passed in the "name" extra under a fixed title.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountRuleBinding
import com.a3733.zbyxh.R

class GameDetailOpenAccountRuleActivity() : BaseVBActivity<ActivityGameDetailOpenAccountRuleBinding>() {
    /**
     * Set in loadIntentExtras and read by init, so a read before the extras are loaded throws.
     */
    private lateinit var rule: String

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_detail_open_account_rule
    }

    override fun loadIntentExtras() {
        val intent = this.intent
        if (intent != null) {
            // Concatenating with "" turns a missing extra into the text "null", so rule is always
            // set once this runs.
            this.rule = "" + intent.getStringExtra("name")
        }
    }

    override fun init() {
        this.binding!!.tvContent.setText(rule)
    }

    override fun initToolbar() {
        super.initToolbar()
        val simpleToolbar = this.toolbar
        if (simpleToolbar != null) simpleToolbar.setTextTitle("规则说明")
        this.setToolbarLineViewVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.afterCreate()
    }

    companion object {
        fun start(activity: Activity, rule: String?) {
            val intent = Intent(activity, GameDetailOpenAccountRuleActivity::class.java)
            // The "name" key must match the one loadIntentExtras reads.
            intent.putExtra("name", rule)
            activity.startActivity(intent)
        }
    }
}
