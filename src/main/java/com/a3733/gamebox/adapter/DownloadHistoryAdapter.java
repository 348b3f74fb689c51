/*
 * Lists download tasks held by the shared DownloadManager instance. The item count and each row's
 * task come straight from it by position, so the adapter keeps no list of its own. Each bind loads
 * the icon, name and info and writes the size text through updateProgress. It then turns the task
 * into a BeanGame for the download button and the row click, and attaches a delete listener to the
 * more button.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.FormatUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadManager;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.a3733.zbyxh.R;

public class DownloadHistoryAdapter extends RecyclerView.Adapter<DownloadHistoryAdapter$ViewHolder> {

    Activity act;

    public DownloadHistoryAdapter(Activity act) {
        this.act = act;
    }

    @Override
    public int getItemCount() {
        // The count is read live on each call, so the list shows changes in DownloadManager only
        // after the RecyclerView is notified.
        return DownloadManager.getInstance().getTaskCount();
    }

    @Override
    public DownloadHistoryAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(act).inflate(R.layout.item_app_manager, parent, false);
        return new DownloadHistoryAdapter$ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(DownloadHistoryAdapter$ViewHolder holder, int position) {
        // The position is used directly as the manager's task index, the same index space
        // getItemCount counts.
        DownloadTask task = DownloadManager.getInstance().getTask(position);
        ImageLoader.load(act, task.getIconUrl(), holder.ivGameIcon);
        holder.tvGameName.setText(task.getGameName());
        holder.tvInfo1.setText(task.getInfo());
        updateProgress(task, holder);

        // One converted game object serves both the download button and the row click listener.
        BeanGame gameInfo = DownloadManager.toGame(task);
        holder.downloadButton.init(act, gameInfo);

        holder.btnMore.setOnClickListener(new DownloadDeleteClickListener(this, task));
        holder.itemView.setOnClickListener(new ItemClickListener(this, gameInfo, holder));
    }

    /**
     * Both sizes go through FormatUtils.format, and when the total is known a percentage from
     * DownloadButton is appended in parentheses.
     */
    final void updateProgress(DownloadTask task, DownloadHistoryAdapter$ViewHolder viewHolder) {
        long currentSize = task.getDownloadedSize();
        long downloadLength = task.getTotalSize();
        String currentSizeStr = FormatUtils.format(currentSize);
        String downloadLengthStr = FormatUtils.format(downloadLength);
        // A total of zero or less means the size is not yet known, so the row reads 未开始 with no
        // numbers.
        if (downloadLength > 0) {
            String percent = " (" + DownloadButton.getPercentStr(task) + ")";
            // A finished download shows only its size and percentage; otherwise the text reads
            // current/total followed by the percentage.
            if (downloadLength == currentSize) {
                viewHolder.tvInfo2.setText(currentSizeStr + percent);
            } else {
                viewHolder.tvInfo2.setText(currentSizeStr + "/" + downloadLengthStr + percent);
            }
        } else {
            viewHolder.tvInfo2.setText("未开始");
        }

    }
}
