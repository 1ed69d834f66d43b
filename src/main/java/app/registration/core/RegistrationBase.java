/*
 * Base holder for registration code. Final fields carry the session manager, registration manager,
 * clock, name resolver, payload serializer and context holder, all set once by the constructor,
 * plus a shared logger.
 */
package app.registration.core;

import app.core.config.time.Clock;
import app.core.logging.Logger;
import app.storage2.SessionManager;
import support.registry.ClassRegistry;

public class RegistrationBase implements ServiceComponent {
    public static final Logger log;
    public final RegistrationManager controller;
    public final ContextHolder contextHolder;
    public final PayloadSerializer serializer;
    public final NameResolver namer;
    public final SessionManager registry;
    public final Clock settings;

    static {
        // Runs once at class initialization: the class is registered with ClassRegistry and the
        // shared logger is named after it.
        ClassRegistry.register(RegistrationBase.class.getName());
        String name = RegistrationBase.class.getName();
        log = new Logger(name);
    }

    public RegistrationBase(SessionManager registry, RegistrationManager controller, Clock settings, NameResolver namer, PayloadSerializer serializer, ContextHolder contextHolder) {
        this.registry = registry;
        this.controller = controller;
        this.settings = settings;
        this.namer = namer;
        this.serializer = serializer;
        this.contextHolder = contextHolder;
    }
}
