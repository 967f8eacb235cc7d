// Stands in for Kawa 1.x's gnu.mapping.CallContext: what a match stores for the call that follows.
package gnu.mapping;

public class CallContext
{
  public Object proc, value1, value2, value3, value4;
  /** How many values were stored. */
  public int pc;
}
