/*
 * Fills a row's binding from a GameBean: it always sets the name and loads the cover, then shows
 * either the cover image or a new VideoView that starts at once, depending on whether the game is
 * marked as playing and can be played. renderGuide runs the same path for the guide with no click
 * listener.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.daltatix.yhyyb.databinding.ItemGameBinding;

/** Draws a game of the old home list (item_game): its cover, or its video while it is the one playing. */
public final class GameItemRenderer {
    private GameItemRenderer() {
    }

    public static void render(int position, ItemGameBinding binding, GameBean game, MediaController mediaController,
                              View.OnClickListener onClick) {
        binding.itemNameText.setText(game.name);
        Glide.with(binding.itemGameImg).load(game.coverUrl).centerCrop().into(binding.itemGameImg);
        // Rows are reused, so any VideoView left from an earlier bind is dropped before anything
        // is chosen; without this, a reused row could keep playing another game's video.
        binding.itemGameVideo.removeAllViews();
        boolean play = game.playing && game.isPlayable();
        binding.itemGameImg.setVisibility(play ? View.GONE : View.VISIBLE);
        binding.itemGameVideo.setVisibility(play ? View.VISIBLE : View.GONE);
        binding.itemGameVideoVoice.setVisibility(play ? View.VISIBLE : View.GONE);
        if (play) {
            VideoView video = new VideoView(binding.itemGameVideo.getContext());
            video.setMediaController(mediaController);
            video.setVideoPath(game.videoUrl);
            binding.itemGameVideo.addView(video, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            video.start();
        }
        // A null listener leaves whatever listener the root already had, which is how renderGuide
        // binds without one.
        if (onClick != null) {
            binding.getRoot().setOnClickListener(onClick);
        }
    }

    /** The game shown in the new user's guide, drawn like a list item. */
    public static void renderGuide(ItemGameBinding binding, GameBean game, MediaController mediaController) {
        render(0, binding, game, mediaController, null);
    }
}
