/*
 * Maps a tap on a home menu row to an action by its adapter position. Positions 0 to 2 open the
 * News, IslamicChannel and Entertainment screens, 3 offers a share chooser with a plain-text
 * message, and 4 composes a feedback email. Any other position, including -1, is ignored.
 */
package ixdara.tvchannels;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MainMenuClickListener implements MainActivity.MainItemClickListener {
    final MainActivity activity;

    MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int pos) {

        Intent intent;
        switch (pos) {

            case 0:


                intent = new Intent(activity, News.class);
                activity.startActivity(intent);

                break;


            case 1:

                intent = new Intent(activity, IslamicChannel.class);
                activity.startActivity(intent);

                break;


            case 2:


                intent = new Intent(activity, Entertainment.class);
                activity.startActivity(intent);

                break;


            case 3:


                Intent sendIntent = new Intent();

                // ACTION_SEND with a text/plain type lets any app that accepts shared text receive
                // EXTRA_TEXT; the chooser asks the user for a target each time.
                sendIntent.setAction(Intent.ACTION_SEND);

                sendIntent.putExtra(Intent.EXTRA_TEXT, "Experience Real TV like feelings in your pocket! \n https://play.google.com/store/apps/details?id=ixdara.paktvnew");

                sendIntent.setType("text/plain");

                activity.startActivity(Intent.createChooser(sendIntent, "Shearing Option"));




                break;


            case 4:

                String[] TO = {"feedback@mail.example"};
                Intent emailer = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with mailto: data matches only email apps; the recipient array
                // comes from EXTRA_EMAIL.
                emailer.setData(Uri.parse("mailto:"));
                emailer.putExtra(Intent.EXTRA_EMAIL, TO);
                emailer.putExtra(Intent.EXTRA_SUBJECT, "Report or Feedback for Pak TV");

                // Launches directly when an email app resolves, and the break skips the chooser
                // fallback.
                if (emailer.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(emailer);
                    break;
                }

                // Reached only when nothing resolved; the ActivityNotFoundException from the
                // chooser launch is caught and shown as a toast instead of crashing.
                try {
                    activity.startActivity(Intent.createChooser(emailer, "Send mail..."));

                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();

                }


                break;

            default:
                break;
        }


    }
}
