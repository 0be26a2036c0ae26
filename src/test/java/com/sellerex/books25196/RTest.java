/*
 * Reflects over R's nested classes and asserts that every public int field has top byte 0x7f, that
 * no value repeats, and that each class owns one distinct third byte.
 */
package com.sellerex.books25196;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsLieInAppPackageWithOneTypePerClassAndNoTwoEqual() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer typeByte = null;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // ids spans all classes, so a value repeated anywhere fails here.
        assertTrue(field.getName(), id >>> 24 == 0x7f && ids.add(id));
        // The first field fixes the class's byte, and later fields must match it.
        if (typeByte == null) {
          typeByte = (id >> 16) & 0xff;
          assertTrue(type.getName(), types.add(typeByte));
        }
        assertTrue(field.getName(), typeByte == ((id >> 16) & 0xff));
      }
    }
  }
}
