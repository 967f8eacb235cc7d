// Stands in for Kawa 1.x's gnu.mapping.WrongType: an argument of the wrong type, refused.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procname, int n, Object argValue)
  {
    super("argument " + n + " (" + argValue + ") to " + procname + " has the wrong type", cause);
  }
}
