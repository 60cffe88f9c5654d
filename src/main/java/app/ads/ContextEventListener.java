/*
 * Callback that receives an event's context object together with a map of string parameters.
 */
package app.ads;

import java.util.Map;

public interface ContextEventListener<ContextT>{
	void onEvent(ContextT context, Map<String, String> map);
}
