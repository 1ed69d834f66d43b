package n.k.h.push;

/**
 * Has no members. Loading the class only runs the static initializer.
 */
public class PushModule
{
  static {
    p1.a.c.c(PushModule.class.getName());
  }
}
