import java.lang.reflect.Field;

/** Reads a private component of an object's class or of a class it extends. */
public class Fields
{
  @SuppressWarnings("unchecked")
  public static <T> T get(Object owner, String name) throws Exception
  {
    for (Class<?> type = owner.getClass(); ; type = type.getSuperclass())
    {
      try
      {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
      }
      catch (NoSuchFieldException notHere)
      {
        if (type.getSuperclass() == null)
          throw notHere;
      }
    }
  }
}
