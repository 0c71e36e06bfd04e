/*
 * GestureDetector callbacks used with the News item touch handler: a single tap-up is reported as
 * handled, and a long press looks up the RecyclerView child under the touch point.
 */
package ixdara.tvchannels;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

class NewsGestureListener extends GestureDetector.SimpleOnGestureListener {
    final News.NewsItemTouchHandler touchHandler;
    final News news;
    final RecyclerView recyclerView;

    NewsGestureListener(News.NewsItemTouchHandler touchHandler, News news, RecyclerView recyclerView) {
        this.touchHandler = touchHandler;
        this.news = news;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // True makes GestureDetector report the tap-up as consumed.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        recyclerView.findChildViewUnder(event.getX(), event.getY());
    }
}
