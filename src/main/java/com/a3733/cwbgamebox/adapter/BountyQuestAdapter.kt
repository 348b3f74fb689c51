/*
 * Shows a list of bounty tasks, where each row's record_status (0 to 3) on its BountyTaskBean sets
 * the action button's text, whether it is enabled and whether a countdown runs. Tapping a row
 * opens the game's detail page. Tapping the button first checks login, then either receives the
 * task or submits it through the API. Both requests show a wait dialog, write the server's
 * returned status back into the same bean and rebind that row, so the bean is the state shared
 * between binding and the callbacks. Receiving must come first, because it stores the record_id
 * that submitting sends.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.bean.BeanBountyTaskGet
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanWelfareCenter
import com.a3733.gamebox.databinding.ItemWelfareCenterBountyQuestBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import com.a3733.gamebox.api.GameApi as ApiClient
import cn.melsavio.libraries.util.ToastUtil as ToastUtils
import cn.melsavio.libraries.image.ImageLoader
import com.a3733.cwbgamebox.utils.onStatClick as clickWithStatistics
import com.a3733.gamebox.analytics.UserManager as AccountManager
import cn.melsavio.libraries.util.LoadingUtil as WaitDialog
import com.a3733.gamebox.api.ApiCallback as HttpCallback

class BountyQuestAdapter(activity: Activity) : BaseVBAdapter<BeanWelfareCenter.BountyTaskBean>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // Every row uses the same layout, so viewType is ignored, and the cast assumes getBinding
        // returns the binding for that layout.
        return TaskHolder(getBinding(parent, R.layout.item_welfare_center_bounty_quest) as ItemWelfareCenterBountyQuestBinding)
    }

    inner class TaskHolder(val binding: ItemWelfareCenterBountyQuestBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            var qtBean = getItem(position)
            binding.tvTitle.text = qtBean.game_title
            val subT = qtBean.game_subtitle
            // A null or empty subtitle hides the view so it takes no space, but the text is still
            // set in both cases.
            if (TextUtils.isEmpty(subT)) {
                binding.tvSubTitle.visibility = View.GONE
            } else {
                binding.tvSubTitle.visibility = View.VISIBLE
            }
            binding.tvSubTitle.text = subT
            ImageLoader.loadRound(mActivity, qtBean.game_titlepic, binding.ivIcon, 8f, R.drawable.shape_place_holder)
            binding.apply {
                // Status 3 greys the icon, the rating bar and both highlighted numbers, while any
                // other status restores normal colors; this matters because recycled views keep
                // the previous row's filter and tints.
                setToGray(ivIcon, qtBean.record_status == 3)
                ratingBar.rating = qtBean.difficulty.toFloat()
                setRatingBarGray(ratingBar, qtBean.record_status == 3)
                // The format string takes a color hex and then the value, and fromHtml turns the
                // result into styled text: grey #777777 for status 3, orange #FE6600 otherwise.
                tvRemain.setText(Html.fromHtml(String.format(mActivity.getString(R.string.task_remain), if(qtBean.record_status == 3) "#777777" else "#FE6600", qtBean.residue)))
                tvRewards.setText(Html.fromHtml(String.format(mActivity.getString(R.string.task_rewards), if(qtBean.record_status == 3) "#777777" else "#FE6600", qtBean.gold)))
                tvDemand.setText(Html.fromHtml(String.format(mActivity.getString(R.string.task_demand), qtBean.describe)))
                // The limit shown is limited_time divided by 3600, so 7200 becomes 2; statuses 0,
                // 2 and 3 show it, and status 1 shows a tips string instead.
                var remainingTime = String.format(mActivity.getString(R.string.task_time_limit), qtBean.limited_time / (1 * 60 * 60))
                // A status outside 0 to 3 matches no branch, so the button and timer keep whatever
                // the previous binding of this view left.
                when (qtBean.record_status) {
                    0 -> {
                        tvGet.setText(mActivity.getString(R.string.get_task))
                        tvGet.setEnabled(true)
                        tvRemainingTime.setText(remainingTime)
                        taskTimeView.visibility = View.GONE
                        // The countdown is hidden and released in each branch where it does not
                        // run, so a view reused from a status 1 row does not keep that row's
                        // timer.
                        taskTimeView.release()
                    }
                    1 -> {
                        tvGet.setText(mActivity.getString(R.string.submit_task))
                        tvGet.setEnabled(true)
                        tvRemainingTime.setText(mActivity.getString(R.string.task_time_tips))
                        taskTimeView.visibility = View.VISIBLE
                        // Counting starts from residue_time, and each tick writes the remaining
                        // value back into the bean, so a later rebind resumes from there instead
                        // of restarting.
                        taskTimeView.setRemainTime(qtBean.residue_time){
                            qtBean.residue_time = it
                            // 倒计时结束时标记任务过期并刷新
                            if (it == 0L && qtBean.record_status != 3) {
                                qtBean.record_status = 3
                                // The rebind is posted to the view's queue so it runs after this
                                // tick callback returns rather than inside it.
                                binding.taskTimeView.post{
                                    notifyItemChanged(position)
                                }
                            }
                        }
                    }
                    2 -> {
                        tvGet.setText(mActivity.getString(R.string.task_done))
                        tvGet.setEnabled(false)
                        tvRemainingTime.setText(remainingTime)
                        taskTimeView.visibility = View.GONE
                        taskTimeView.release()
                    }
                    3 -> {
                        tvGet.setText(mActivity.getString(R.string.task_expired))
                        tvGet.setEnabled(false)
                        tvRemainingTime.setText(remainingTime)
                        taskTimeView.visibility = View.GONE
                        taskTimeView.release()
                    }
                }

                // Row taps go through the statistics wrapper with click_id before the game detail
                // page opens.
                itemView.clickWithStatistics(qtBean.click_id) {
                    GameDetailActivity.start(mActivity, qtBean.game_id, qtBean.game_classid)
                }
                // throttleFirst drops any further tap within 500 ms of the first, so a quick
                // double tap sends one request.
                RxView.clicks(tvGet)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        if (!AccountManager.getInstance().isLogin()) {
                            LoginActivity.start(mActivity)
                            return@subscribe
                        }
                        // Only statuses 0 and 1 act here; statuses 2 and 3 have a disabled button
                        // and no branch.
                        when (qtBean.record_status) {
                            0 -> { //点击领取任务
                                receiveTask(qtBean, position)
                            }
                            1 -> { //点击提交任务
                                submitTask(qtBean, position)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Greying sets grey tints for the stars and their background; false passes null tints, which
     * removes any grey left from an earlier binding.
     */
    fun setRatingBarGray(ratingBar: RatingBar, isGreyOut: Boolean) {
        if (isGreyOut) {
            ratingBar.progressBackgroundTintList = ColorStateList.valueOf(Color.parseColor("#999999"))
            ratingBar.progressTintList = ColorStateList.valueOf(Color.parseColor("#B1B0B8"))
        } else {
            ratingBar.progressBackgroundTintList = null
            ratingBar.progressTintList = null
        }
    }
    fun setToGray(imageView: ImageView, isGreyOut: Boolean) {
        if (isGreyOut) {
            val colorMatrix = ColorMatrix()
            // A saturation of 0 renders the icon in grayscale.
            colorMatrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(colorMatrix)
            imageView.colorFilter = filter
        } else {
            imageView.colorFilter = null
        }
    }

    /**
     * Shows the wait dialog, then asks the API to receive the task by its id; TaskGetCallback
     * updates the bean and rebinds the row.
     */
    fun receiveTask(t: BeanWelfareCenter.BountyTaskBean, position: Int) {
        WaitDialog.show(mActivity)
        ApiClient.getInstance().receiveBountyTask(mActivity, t.id, TaskGetCallback(t, this, position))
    }

    fun submitTask(t: BeanWelfareCenter.BountyTaskBean, position: Int) {
        WaitDialog.show(mActivity)
        // Submits by record_id, which TaskGetCallback stores on a successful receive.
        ApiClient.getInstance().submitBountyTask(mActivity, t.record_id, object : HttpCallback<BeanBountyTaskGet>() {
            // An error only closes the dialog, leaving the bean and row unchanged, so the button
            // can be tapped again.
            override fun onError(errCode: Int, errMsg: String?) {
                WaitDialog.dismiss()
            }

            override fun onSuccess(bean: BeanBountyTaskGet?) {
                WaitDialog.dismiss()
                if (bean != null && bean.data != null) {
                    t.record_status = bean.data.status
                }
                // The row is rebound even when the response has no data, showing whatever status
                // the bean now holds.
                notifyItemChanged(position);
            }
        })
    }

    /**
     * Carries the bean, the adapter and the row position so the receive response can update that
     * bean and rebind that row.
     */
    private class TaskGetCallback(
        private val t: BeanWelfareCenter.BountyTaskBean,
        private val adapter: BountyQuestAdapter,
        private val position: Int
    ) : HttpCallback<BeanBountyTaskGet>() {
        override fun onError(errCode: Int, errMsg: String?) {
            WaitDialog.dismiss()
        }

        override fun onSuccess(bean: BeanBountyTaskGet?) {
            WaitDialog.dismiss()
            if (bean != null && bean.data != null) {
                // Only a returned status of 1 shows the toast telling the user the task was
                // received and to go complete it.
                if (bean.data.status == 1) {
                    ToastUtils.show(adapter.mActivity, "任务已领取，快去完成吧~")
                }
                t.record_status = bean.data.status
                t.record_id = bean.data.id
            }
            // residue_time is reset to limited_time even when data is null, so the countdown shown
            // after rebinding starts from the full limit.
            t.residue_time = t.limited_time
            adapter.notifyItemChanged(position)
        }

    }
}
