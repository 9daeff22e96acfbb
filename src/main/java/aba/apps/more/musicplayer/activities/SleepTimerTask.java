/*
 * Closes the HomeActivity when run. It first shows a toast, cancels the player fragment's timer if
 * one exists and cancels notification 1.
 */
package aba.apps.more.musicplayer.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.Toast;

class SleepTimerTask
  implements Runnable
  {
    final SleepTimeoutTask timeoutTask;

    SleepTimerTask(SleepTimeoutTask task) {
      timeoutTask = task;
    }
    
    @Override
    public void run()
    {
      Toast.makeText(timeoutTask.homeActivity.context, "Sleep timer timed out, closing collection", Toast.LENGTH_SHORT).show();
      if ((timeoutTask.homeActivity.playerFragment != null) && (timeoutTask.homeActivity.playerFragment.timer != null)) {
        timeoutTask.homeActivity.playerFragment.timer.cancel();
      }
      // The notification manager is fetched fresh and kept in HomeActivity's static field.
      HomeActivity.notificationManager = ((NotificationManager)timeoutTask.homeActivity.getSystemService(Context.NOTIFICATION_SERVICE));
      try
      {
    	  HomeActivity.notificationManager.cancel(1);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      finally
      {
        // finish sits in the finally block, so the activity closes even when cancelling the
        // notification throws.
        timeoutTask.homeActivity.finish();
      }
    }
  }
