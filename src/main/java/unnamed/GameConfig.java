/*
 * Any field the server omits stays null or false; the getters return these values unchanged.
 */
package unnamed;

import java.util.List;

/** The server's config of the games shown as banners: each game's image and the page it opens. */
public class GameConfig {
    private List<Game> gameList;

    public List<Game> getGameList() {
        return gameList;
    }

    public static class Game {
        private boolean recommended;
        private String imageUrl;
        private String jumpUrl;

        /**
         * Flag the server sets on a game to mark it as recommended.
         */
        public boolean isRecommended() {
            return recommended;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
