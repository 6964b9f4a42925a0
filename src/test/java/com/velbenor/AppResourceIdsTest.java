package com.velbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;

/**
 * The fixed resource ids the code holds in AppResourceIds and AppResources must be the ids aapt
 * gave those resources in R (res/values/public.xml pins them), or the code reaches other resources.
 */
public class AppResourceIdsTest {

    @Test
    public void fixedIdsMatchR() throws Exception {
        assertTrue(checked(AppResourceIds.class) > 3000);
        assertTrue(checked(AppResources.class) > 4000);
    }

    /** Compares each int field of each group with R's field of that group and name; styleables hold attr ids aapt v1 can't pin. */
    private static int checked(Class<?> holder) throws Exception {
        int count = 0;
        for (Class<?> group : holder.getDeclaredClasses()) {
            if (group.getSimpleName().equals("styleable") || group.getSimpleName().equals("attr")) {
                continue;
            }
            Class<?> r = Class.forName("com.velbenor.R$" + group.getSimpleName());
            for (Field field : group.getDeclaredFields()) {
                if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                    assertEquals(holder.getSimpleName() + "." + group.getSimpleName() + "." + field.getName(),
                            r.getField(field.getName()).getInt(null), field.getInt(null));
                    count++;
                }
            }
        }
        return count;
    }
}
