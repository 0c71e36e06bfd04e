/*
 * Holds one list row's title text and thumbnail image, looking both up by id once when the holder
 * is created so that each later binding reuses them.
 */
package ixdara.tvchannels;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ChannelViewHolder extends RecyclerView.ViewHolder
{

    TextView titleText;
    ImageView thumbnail;

    ChannelViewHolder(View view)
    {
        super(view);
        titleText = (TextView)view.findViewById(R.id.main_text);
        thumbnail = (ImageView)view.findViewById(R.id.main_img);
    }
}
