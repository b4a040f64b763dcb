/*
 * Acts as a Firebase Tasks success listener whose handling depends on the mode given at
 * construction, and as a token listener that passes each new token to the messaging instance's f
 * method. Mode 0 logs each non-null CloudMessage and chains onto the next proxied-notification
 * task, mode 1 calls TopicOperations.configure once a Void result arrives, and any other mode
 * starts a sync on the InstanceIdResult when auto-init is enabled.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.MessagingAnalytics;

import java.util.concurrent.Executor;

public final class FirebaseMessagingListener implements OnSuccessListener, FirebaseInstanceIdInternal.NewTokenListener
{
	public final FirebaseMessaging messaging;
	public final int mode;
	
	public FirebaseMessagingListener(FirebaseMessaging messaging, int mode)
	{
		this.mode = mode;
		this.messaging = messaging;
	}
	
	@Override
	public final void onSuccess(Object value)
	{
		FirebaseMessaging m = this.messaging;
		
		switch(mode)
		{
			case 0:
			{
				final CloudMessage cloudMessage = (CloudMessage)value;
				String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
				
				if(cloudMessage != null)
				{
					Intent receivedIntent = cloudMessage.getIntent();
					MessagingAnalytics.logNotificationReceived(receivedIntent);
					Task task = m.d.rpc.getProxiedNotificationData();
					Executor executor = m.g;
					// A new mode-0 listener goes on the follow-up task, so each non-null message
					// leads to another fetch until one yields null or fails.
					task.addOnSuccessListener(executor, new FirebaseMessagingListener(m, 0));
				}
				
				break;
			}
			
			case 1:
			{
				Void unused = (Void)value;
				TopicOperations.configure(m.c, m.d, m.h());
				
				break;
			}
			
			default:
			{
				InstanceIdResult instanceIdResult = (InstanceIdResult)value;
				String TAG = m.INSTANCE_ID_SCOPE;
				if(m.isAutoInitEnabled())
				{
					instanceIdResult.startSync();
				}
			}
		}
	}
	
	@Override
	public void onNewToken(String token)
	{
		String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
		FirebaseMessaging m = this.messaging;
		m.f(token);
	}
}
