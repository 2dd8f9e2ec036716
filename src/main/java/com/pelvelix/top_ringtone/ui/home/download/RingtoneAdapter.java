/*
 * Binds ringtone rows and drives one shared MediaPlayer for previews. Each row's play button goes
 * to togglePlayback, which starts, stops or switches the asset being played and records
 * playingPosition. Every change ends in notifyDataSetChanged, so onBindViewHolder redraws each
 * play/pause icon from mediaPlayer.isPlaying() and playingPosition. The more button opens
 * SetRingtoneDialog on the host HomeActivity, guarded by a time-based lock. The list comes by
 * reference from the owning fragment, which may refill it and call notify itself.
 */
package com.pelvelix.top_ringtone.ui.home.download;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.top_ringtone.R;
import com.pelvelix.top_ringtone.model.Ringtone;
import com.pelvelix.top_ringtone.databinding.DetailRingtoneItemBinding;
import com.pelvelix.top_ringtone.ui.custom.SetRingtoneDialog;
import com.pelvelix.top_ringtone.ui.home.HomeActivity;
import com.pelvelix.top_ringtone.util.CategoryImageHelper;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder> {

    private LayoutInflater inflater;
    private List<Ringtone> ringtones = new LinkedList<>();
    private OnItemClickListener listener;
    /**
     * One player is shared by all rows, so at most one preview plays at a time; it is reset rather
     * than released between tracks.
     */
    private MediaPlayer mediaPlayer;
    AssetFileDescriptor currentDescriptor = null;
    /**
     * Row index of the last started preview; it is -1 before any start and only decides an icon
     * while the player is playing.
     */
    private int playingPosition = -1;
    /**
     * Set for 1500 ms after the more button opens a dialog, so rapid taps open only one dialog.
     */
    private boolean clickLocked=false;
    private Context context;

    public RingtoneAdapter(Context context) {
        this.context=context;
        inflater = LayoutInflater.from(context);
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public RingtoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DetailRingtoneItemBinding itemBinding = DetailRingtoneItemBinding.inflate(inflater, parent, false);
        RingtoneViewHolder holder = new RingtoneViewHolder(itemBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RingtoneViewHolder holder, final int position) {
        holder.binding.favouriteButton.setVisibility(View.GONE);
        // An alpha of 100 out of 255 dims the row background.
        holder.binding.rootLayout.getBackground().setAlpha(100);
        holder.binding.nameText.setText(ringtones.get(position).getName());
        holder.binding.durationText.setText(CategoryImageHelper.formatDuration(ringtones.get(position).getDuration()));
        // Only the row that is both the recorded position and actually playing shows pause; for
        // example, after playback completes isPlaying() is false, so every row shows play.
        holder.binding.playPauseButton.setImageResource(mediaPlayer.isPlaying() && playingPosition == position? R.drawable.icon_pause_ring_tone: R.drawable.icon_play_ringtone);

        holder.binding.playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePlayback(holder, position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });

        holder.binding.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore further taps until the lock is released
                if(!clickLocked){
                    clickLocked=true;
                    SetRingtoneDialog dialog=new SetRingtoneDialog(context);
                    dialog.setRingtoneArgs(ringtones.get(position).getFileName(), CategoryImageHelper.getCategoryName(ringtones.get(position).getCategory()), ringtones.get(position).getId(), ringtones.get(position).getName());
                    // The cast requires the adapter's context to be a HomeActivity; any other
                    // context throws ClassCastException.
                    dialog.show(((HomeActivity)context).getSupportFragmentManager(), "tag1");
                    // The Handler posts to the calling thread's looper, here the main thread, so
                    // the lock is released on the same thread that reads it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickLocked=false;
                        }
                    }, 1500);
                }
            }
        });

    }

    /**
     * There are three cases. If nothing is playing, this row starts. Tapping the playing row stops
     * it. Tapping another row while one plays resets the player and starts the new one; for
     * example, with row 2 playing and row 5 tapped, the player resets, row 5 plays and
     * playingPosition becomes 5.
     */
    private void togglePlayback(RingtoneViewHolder holder, int position) {
        if (!mediaPlayer.isPlaying()) {
            playRingtone(holder, position, R.drawable.icon_pause_ring_tone);
            // Registered after start; on completion the player is reset and every row is redrawn,
            // so the icon goes back to play.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    resetItem(holder);
                    notifyDataSetChanged();
                }
            });
        } else {
            if (playingPosition == position) {
                resetItem(holder);
            } else {
                // The player has to be reset before setDataSource can be called again.
                mediaPlayer.reset();
                playRingtone(holder, position, R.drawable.icon_play_ringtone);
            }
        }
        // A final redraw sets each row's icon from the player state, replacing the drawable set in
        // playRingtone.
        notifyDataSetChanged();
    }

    private void playRingtone(RingtoneViewHolder holder, int position, int drawable) {
        try {
            // The asset path is the category name, a slash, the file name and ".ogg".
            currentDescriptor = context.getAssets().openFd(CategoryImageHelper.getCategoryName(ringtones.get(position).getCategory()) + "/" + ringtones.get(position).getFileName() + ".ogg");
            mediaPlayer.setDataSource(currentDescriptor.getFileDescriptor(), currentDescriptor.getStartOffset(), currentDescriptor.getLength());
            // The platform allows the descriptor to be closed once setDataSource has returned.
            currentDescriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            // If the asset is missing or unreadable, the player is reset to idle; playingPosition
            // is still updated below, but isPlaying() stays false, so no row shows pause.
            mediaPlayer.reset();
        }
        playingPosition = position;
        holder.binding.playPauseButton.setImageResource(drawable);
    }

    private void resetItem(RingtoneViewHolder holder) {
        holder.binding.playPauseButton.setImageResource(R.drawable.icon_play_ringtone);
        mediaPlayer.reset();
    }

    public void setRingtones(List<Ringtone> ringtones) {
        // Stores the caller's list itself, so later changes the caller makes to it appear after
        // the next notify.
        this.ringtones = ringtones;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return ringtones == null ? 0 : ringtones.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class RingtoneViewHolder extends RecyclerView.ViewHolder {

        private DetailRingtoneItemBinding binding;

        public RingtoneViewHolder(DetailRingtoneItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Does nothing when idle; otherwise it stops the preview and redraws the rows so no pause icon
     * remains.
     */
    public void stopPlayer() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.reset();
            notifyDataSetChanged();
        }
    }
}
