// Stand-in for the shaded command framework (see README): the @CommandCompletion annotation.
package dev.obvovik.acf.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface CommandCompletion {
    String value();
}
