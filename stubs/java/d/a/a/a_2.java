// Stand-in for an unidentified, obfuscated permissions library (d.a.a, EasyPermissions-shaped; no
// registry serves this name): marks the method to run again once the permissions of request code
// a() are granted.
package d.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface a_2 {
    int a();
}
