/*
 * Registers its class name with the class registry when loaded and holds nothing else.
 */
package n.k.h.push;

public class PushModule
{
  static {
    shared.registry.ClassRegistry.register(PushModule.class.getName());
  }
}
