/*
 * Lists ringtones in a RecyclerView and previews them from app assets through one shared
 * MediaPlayer. Play taps go to playRingtone, which starts, stops or switches playback and records
 * playingPosition. Each bind shows the pause icon only on a row that is both at playingPosition
 * and currently playing, so notifyDataSetChanged follows every change to redraw the icons. The
 * more button opens a set-ringtone dialog behind a 1.5 second click lock. Favourite taps go to an
 * external listener along with the row position.
 */
package com.pelvelix.top_ringtone.ui.home.adapter;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.top_ringtone.R;
import com.pelvelix.top_ringtone.databinding.DetailRingtoneItemBinding;
import com.pelvelix.top_ringtone.model.Ringtone;
import com.pelvelix.top_ringtone.ui.custom.SetRingtoneDialog;
import com.pelvelix.top_ringtone.ui.home.HomeActivity;
import com.pelvelix.top_ringtone.util.CategoryImageHelper;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder> {

    private Context context;
    /**
     * One player is shared by all rows. It is reset between clips so it accepts a new data source.
     */
    private MediaPlayer mediaPlayer;
    private LayoutInflater inflater;
    private OnFavoriteClickListener favoriteListener;
    /**
     * Set for 1500 ms after a more-button tap, so repeated taps within that window open no further
     * dialogs.
     */
    private boolean clickLocked = false;
    /**
     * Starts at -1 and is not cleared on stop, so a row's pause icon also depends on isPlaying.
     */
    private int playingPosition = -1;
    AssetFileDescriptor currentDescriptor = null;
    private List<Ringtone> ringtones = new LinkedList<>();
    private void playRingtone(RingtoneViewHolder holder, int position) {
        // With an idle player, the tapped clip starts and a completion listener is installed that
        // resets the player and redraws the rows when the clip ends.
        if (!mediaPlayer.isPlaying()) {
            //not playing
            startPlayback(holder, position, R.drawable.icon_pause_ring_tone);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlayback(holder);
                    notifyDataSetChanged();
                }
            });
            notifyDataSetChanged();
            return;
        }

        // The same row while playing toggles playback off. Another row resets the player and loads
        // the new clip. For example, with row 2 playing, a tap on row 5 resets the player, loads
        // row 5 and sets playingPosition to 5.
        if (playingPosition == position) {
            //playing
            stopPlayback(holder);
        } else {
            mediaPlayer.reset();
            startPlayback(holder, position, R.drawable.icon_play_ringtone);
        }
        notifyDataSetChanged();
    }
    private void startPlayback(RingtoneViewHolder holder, int position, int drawable) {
        try {
            // The asset path is the row's category name, a slash, its file name and the ".ogg"
            // extension.
            currentDescriptor = context.getAssets().openFd(CategoryImageHelper.getCategoryName(ringtones.get(position).getCategory()) + "/" + ringtones.get(position).getFileName() + ".ogg");
            // The offset and length are passed because an asset descriptor can point into a region
            // of a larger file.
            mediaPlayer.setDataSource(currentDescriptor.getFileDescriptor(), currentDescriptor.getStartOffset(), currentDescriptor.getLength());
            currentDescriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the player returns to idle. playingPosition is still set below,
            // but bind shows the play icon because nothing is playing.
            mediaPlayer.reset();
        }
        playingPosition = position;
        holder.binding.playPauseButton.setImageResource(drawable);
    }

    private void stopPlayback(RingtoneViewHolder holder) {
        holder.binding.playPauseButton.setImageResource(R.drawable.icon_play_ringtone);
        // reset returns the player to idle, so the next setDataSource call is accepted.
        mediaPlayer.reset();
    }
    public RingtoneAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        mediaPlayer = new MediaPlayer();
    }

    public List<Ringtone> getRingtones() {
        return ringtones;
    }
    @Override
    public void onBindViewHolder(final RingtoneViewHolder holder, final int position) {
        // An alpha of 100 out of 255 on each row background.
        holder.binding.rootLayout.getBackground().setAlpha(100);
        holder.binding.nameText.setText(ringtones.get(position).getName());
        holder.binding.durationText.setText(CategoryImageHelper.formatDuration(ringtones.get(position).getDuration()));
        // Both checks are needed because playingPosition keeps its value after playback stops.
        if (mediaPlayer.isPlaying() && playingPosition == position) {
            holder.binding.playPauseButton.setImageResource(R.drawable.icon_pause_ring_tone);
        } else {
            holder.binding.playPauseButton.setImageResource(R.drawable.icon_play_ringtone);
        }

        if (ringtones.get(position).isFavorite()) {
            holder.binding.favouriteButton.setImageResource(R.drawable.heart_full);
        } else {
            holder.binding.favouriteButton.setImageResource(R.drawable.heart);
        }

        holder.binding.playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, so the row must be rebound whenever the list
                // changes.
                playRingtone(holder, position);
            }
        });

        holder.binding.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clickLocked) {
                    clickLocked = true;
                    SetRingtoneDialog dialog = new SetRingtoneDialog(context);
                    dialog.setRingtoneArgs(ringtones.get(position).getFileName(), CategoryImageHelper.getCategoryName(ringtones.get(position).getCategory()), ringtones.get(position).getId(), ringtones.get(position).getName());
                    // The cast requires the context passed to the constructor to be a
                    // HomeActivity.
                    dialog.show(((HomeActivity) context).getSupportFragmentManager(), "tag");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickLocked = false;
                        }
                    }, 1500);
                }
            }
        });

        holder.binding.favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setFavoriteListener must be called before the first favourite tap. The button is
                // passed so the caller can change its icon.
                favoriteListener.onFavoriteClick(position, holder.binding.favouriteButton);
            }
        });
    }

    @Override
    public RingtoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DetailRingtoneItemBinding binding = DetailRingtoneItemBinding.inflate(inflater, parent, false);
        return new RingtoneViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return ringtones == null ? 0 : ringtones.size();
    }

    public void setRingtones(List<Ringtone> ringtones) {
        // The given list is stored as is, so getRingtones returns that same list object.
        this.ringtones = ringtones;
        notifyDataSetChanged();
    }

    public void setFavoriteListener(OnFavoriteClickListener listener) {
        this.favoriteListener = listener;
    }

    public void stopAll() {
        // Does nothing when nothing is playing. Otherwise it resets the player and redraws every
        // row with the play icon.
        if(mediaPlayer.isPlaying()) {
            mediaPlayer.reset();
            notifyDataSetChanged();
        }
    }

    public class RingtoneViewHolder extends RecyclerView.ViewHolder {
        private DetailRingtoneItemBinding binding;

        public RingtoneViewHolder(DetailRingtoneItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the owner to handle a favourite tap on the row at position.
     */
    public interface OnFavoriteClickListener {
        void onFavoriteClick(int position, ImageView target);
    }
}
