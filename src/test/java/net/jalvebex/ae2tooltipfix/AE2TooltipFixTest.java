/*
 * Checks that the registration returns its base classes as added while none belongs to the appeng
 * package, and that adding one appeng class leaves only that entry.
 */
package net.jalvebex.ae2tooltipfix;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import appeng.integration.modules.igtooltip.BaseClassRegistrationImpl;
import appeng.integration.modules.igtooltip.BaseClassRegistrationImpl.BaseClass;

public class AE2TooltipFixTest {

    @Test
    public void keepsOnlyAe2EntriesWhenMixed() throws Exception {
        BaseClassRegistrationImpl registration = new BaseClassRegistrationImpl();
        registration.addBlockEntity(String.class);
        // Null is accepted, and the first assertion expects it back as its own entry after String.
        registration.addBlockEntity(null);
        assertEquals(List.of(new BaseClass(String.class), new BaseClass(null)), registration.getBaseClasses());

        // This class is in the appeng package, and the next assertion expects the String and null
        // entries to be dropped.
        registration.addBlockEntity(BaseClassRegistrationImpl.class);
        assertEquals(List.of(new BaseClass(BaseClassRegistrationImpl.class)), registration.getBaseClasses());
    }
}
