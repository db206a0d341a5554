/*
 * Requests briefing data for the session's side. performRequest posts a protobuf request built
 * from the session and turns the reply into a numeric resultCode, keeping the body and
 * Last-Modified time of a good reply. onSuccess and onFailure act on that resultCode, so they rely
 * on performRequest having run first. For code 0, onSuccess copies the stored body and time into
 * the user session, saves it and posts bus message 260.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import app.App;

import com.combat.vision.R;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.apache.http.entity.ByteArrayEntity;

import utils.dialog.ProgressDialogFragment;

public class DownloadTask extends BaseRequestTask {
   private String remoteVersion;
   private String lastModifiedStamp;

   /**
    * Carries the app version, user id, side id and sign value, all read from the session at call
    * time.
    */
   private RequestBriefingProto.RequestBriefing buildRequest() {
      RequestBriefingProto.RequestBriefing.RequestBriefingBuilder builder = RequestBriefingProto.RequestBriefing.newBuilder();
      builder.setVer(App.getVersionCode());
      builder.setUser(App.getUserSession().idUser);
      builder.setIdside(App.getUserSession().idSide);
      builder.setSign(App.getUserSession().sign);
      return builder.build();
   }

   /**
    * Last-Modified is in milliseconds and integer division drops the fraction, so 5,500 ms becomes
    * 5 s.
    */
   private int getLastModifiedSeconds(HttpURLConnection connection) {
      return (int)(connection.getLastModified() / 1000L);
   }

   @Override
   public void performRequest() {
      try {
         this.httpRequest.post(App.getNetSettings().getBriefingUrl(), new ByteArrayEntity(this.buildRequest().toByteArray()));
         if (this.httpRequest.getConnection() == null) {
            this.resultCode = 101;
         } else if (this.httpRequest.isHtml()) {
            int code = this.httpRequest.getResponseCode();
            if (code != 200) {
               if (code != 403 && code != 404) {
                  this.resultCode = 7;
               } else {
                  this.resultCode = 102;
               }
            } else if (this.httpRequest.getConnection().getLastModified() > 0L) {
               this.remoteVersion = this.httpRequest.readAsString();
               this.lastModifiedStamp = String.valueOf(this.getLastModifiedSeconds(this.httpRequest.getConnection()));
               this.resultCode = 0;
            } else {
               this.resultCode = 7;
            }
         } else {
            // A non-HTML reply carries a protobuf Response, and its res field becomes the result
            // code as is.
            InputStream stream = this.httpRequest.getInputStream();
            ResponseProto.Response response = ResponseProto.Response.PARSER.parseFrom(stream);
            stream.close();
            this.resultCode = response.getRes();
         }
      } catch (InvalidProtocolBufferException e) {
         Log.e(DownloadTask.class.getSimpleName(), e.toString());
         this.resultCode = 7;
      } catch (IOException e) {
         Log.e(DownloadTask.class.getSimpleName(), e.toString());
         this.resultCode = 101;
      } catch (Exception e) {
         Log.e(DownloadTask.class.getSimpleName(), e.toString());
         this.resultCode = 7;
      } finally {
         // Runs on every path, exceptions included, so reconnect follows each attempt.
         this.httpRequest.reconnect();
      }
   }

   @Override
   public void onFailure() {
      // A 403 or 404 (code 102) goes to the bus as message 190 with the code, skipping the default
      // failure handling.
      if (this.resultCode == 102) {
         MessageBus.postWithValue(190, this.resultCode);
      } else {
         super.onFailure();
      }
   }

   @Override
   public void onSuccess() {
      // Only code 0 updates the session, and both update stamps get the same parsed Last-Modified
      // seconds.
      if (this.resultCode == 0) {
         App.getUserSession().briefSide = App.getUserSession().idSide;
         App.getUserSession().briefContent = this.remoteVersion;
         App.getUserSession().sideUpdated = App.getUserSession().briefUpdated = Integer.valueOf(this.lastModifiedStamp);
         App.getProfileStore().saveSession();
         MessageBus.post(260);
      }

   }

   @Override
   public void showProgress(Activity activity) {
      this.progressDialog = ProgressDialogFragment.showProgress(activity.getFragmentManager(), activity.getString(R.string.please_wait), activity.getString(R.string.system_is_downloading_data), this.createDismissListener());
   }
}
