/*
 * Walks every nested class of R by reflection, checking that each class's ids share one
 * upper-16-bit type with top byte 0x7f, that no two classes share a type, and that no id appears
 * twice across all of them.
 */
package com.pritavo.books17472;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachClassHoldsItsOwnTypeAndNoIdRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            // The class's type comes from its first field's top 16 bits, so 0x7f0b0001 gives
            // 0x7f0b.
            int type = fields[0].getInt(null) >>> 16;
            assertEquals(kind.getSimpleName(), 0x7f, type >>> 8);
            assertTrue(kind.getSimpleName() + " shares its type", types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(kind.getSimpleName() + "." + field.getName(), type, id >>> 16);
                assertTrue(field.getName() + " repeats an id", ids.add(id));
            }
        }
    }
}
