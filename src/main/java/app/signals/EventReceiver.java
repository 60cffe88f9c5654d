/*
 * Routes a received broadcast to one of three handlers, chosen by the constructor that built the
 * instance. A registry fans the intent out to its registered receivers whose filters match the
 * action. A screen-state monitor is marked inactive or active from screen and unlock events. A
 * relay posts a task to its own handler.
 */
package app.signals;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.ads.internal.util.ReceiverRegistry;

import app.ads.BroadcastRelay;
import app.ads.RelayTask;
import app.ads.ScreenStateMonitor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class EventReceiver extends BroadcastReceiver {
	public final Object target;

	/**
	 * Set once by the constructor: 0 for a registry, 1 for a screen monitor, 2 for a relay.
	 * onReceive casts target by this value, so the two fields must always be set as a pair.
	 */
	public final int kind;

	public EventReceiver(ReceiverRegistry registry) {
		kind = 0;
		target = registry;
	}

	public EventReceiver(ScreenStateMonitor monitor) {
		kind = 1;
		target = monitor;
	}

	public EventReceiver(BroadcastRelay relay) {
		kind = 2;
		target = relay;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		ArrayList receivers;
		switch (kind) {
			case 0: {
				ReceiverRegistry registry = (ReceiverRegistry) target;
				synchronized (registry) {
					// Matching receivers are gathered into a list before any is called, so no
					// receiver runs while the map is being walked. Both steps hold the registry's
					// lock, so the map cannot change between matching and delivery.
					receivers = new ArrayList();
					Iterator iterator = registry.b.entrySet().iterator();
					while (iterator.hasNext()) {
						Map.Entry entry = (Map.Entry) iterator.next();
						// Only the action is compared against each filter, so a receiver is
						// matched even if its filter also names categories or data.
						if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
							receivers.add((BroadcastReceiver) entry.getKey());
						}
					}

					for (int i = 0, size = receivers.size(); i < size; i++) {
						BroadcastReceiver receiver = (BroadcastReceiver) receivers.get(i);
						receiver.onReceive(context, intent);
					}
				}
			}
			break;
			case 1: {
				if (intent != null) {
					String action = intent.getAction();
					if ("android.intent.action.SCREEN_OFF".equals(action)) {
						ScreenStateMonitor.setInactive((ScreenStateMonitor) target, true);
					} else if ("android.intent.action.USER_PRESENT".equals(action)) {
						ScreenStateMonitor.setInactive((ScreenStateMonitor) target, false);
					} else if ("android.intent.action.SCREEN_ON".equals(action)) {
						KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
						// SCREEN_ON alone clears the inactive state only when the keyguard is not
						// up; otherwise that waits for USER_PRESENT. If the keyguard service is
						// unavailable, the state is left unchanged.
						if (keyguard != null && !keyguard.inKeyguardRestrictedInputMode()) {
							ScreenStateMonitor.setInactive((ScreenStateMonitor) target, false);
						}
					}
				}
			}
			break;
			// Any kind other than 0 or 1 is treated as a relay, and its work runs later on the
			// relay's handler instead of inside onReceive.
			default:

				BroadcastRelay relay = (BroadcastRelay) target;
				relay.handler.post(new RelayTask(relay));
		}
	}
}
