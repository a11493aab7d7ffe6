/*
 * Adapts an AdSession to the StatusConsumer callback: each accept call casts its two arguments to
 * an AdStatus and a String and passes them to the session's updateStatus.
 */
package ad.loader;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.download.model.StatusConsumer;

public final class AdStatusReporter
  implements StatusConsumer
{
  public final AdSession session;
  
  @Override
  public final void accept(Object paramObject1, Object paramObject2)
  {
    AdSession adSession = this.session;
    // An argument of another type throws ClassCastException before the session is touched.
    AdStatus status = (AdStatus)paramObject1;
    String message = (String)paramObject2;
    adSession.updateStatus(status, message);
  }
  
  public AdStatusReporter(AdSession paramAdSession)
  {
    this.session = paramAdSession;
  }
}
