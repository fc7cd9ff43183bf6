// Stand-in for the shaded command framework (see README): the @CommandPermission annotation.
package dev.obvovik.acf.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface CommandPermission {
    String value();
}
