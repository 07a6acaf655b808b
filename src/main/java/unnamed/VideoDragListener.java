package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class VideoDragListener implements View.OnTouchListener {

    private int downX, downY;
    private int offsetX, offsetY;
    private GSYBaseVideoPlayer player;

    private int maxLeft;  //最大左边边距
    private int maxTop;   //最大上边边距

    public VideoDragListener(GSYBaseVideoPlayer player, int maxLeft, int maxTop) {
        this.maxLeft = maxLeft;
        this.maxTop = maxTop;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = rawX;
                downY = rawY;
                FrameLayout.LayoutParams params0 = (FrameLayout.LayoutParams) player.getLayoutParams();
                offsetX = rawX - params0.leftMargin;
                offsetY = rawY - params0.topMargin;
                break;
            case MotionEvent.ACTION_MOVE: {

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) player.getLayoutParams();
                params.leftMargin = rawX - offsetX;
                params.topMargin = rawY - offsetY;
                //边界判断
                if (params.leftMargin >= maxLeft) {
                    params.leftMargin = maxLeft;
                }
                if (params.topMargin >= maxTop) {
                    params.topMargin = maxTop;
                }

                if (params.leftMargin <= 0) {
                    params.leftMargin = 0;
                }
                if (params.topMargin <= 0) {
                    params.topMargin = 0;
                }

                player.setLayoutParams(params);
                break;
            }
            case MotionEvent.ACTION_UP:
                int dx = downY - rawY;
                int dy = downX - rawX;
                if (Math.abs(dx) >= 5 || Math.abs(dy) >= 5) { // 偏移量超过 5px , 就不触发Click事件
                    return true;
                }
                break;
        }
        return false;
    }
}
