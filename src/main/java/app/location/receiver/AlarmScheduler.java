/*
 * Bundles what alarm scheduling needs: the caller's context and clock, the system AlarmManager and
 * the app's package name, all fixed at construction. The class registers its name with
 * ClassRegistry when the class is first loaded.
 */
package app.location.receiver;

import android.app.AlarmManager;
import android.content.Context;

import app.common.log.Logger;
import radio.services.SystemServices;
import app.common.util.time.Clock;
import support.registry.ClassRegistry;

public class AlarmScheduler {

	static {
		ClassRegistry.register(AlarmScheduler.class.getName());
	}

	public static final Logger logger = new Logger(AlarmScheduler.class.getName());

	public final Context context;
	public final AlarmManager alarmManager;
	public final Clock clock;
	public final String packageName;

	public AlarmScheduler(Context context, Clock clock,
	                      SystemServices providerConfig) {
		this.context = context;
		this.clock = clock;
		// The AlarmManager is taken from the SystemServices context, not from the context
		// argument, so both must be usable when the object is built.
		this.alarmManager = (AlarmManager) providerConfig.context.getSystemService(Context.ALARM_SERVICE);
		this.packageName = context.getPackageName();
	}

}
