// Stand-in for AE2's BaseClassRegistrationImpl as the game runs it, mixin applied.
package appeng.integration.modules.igtooltip;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.jalvebex.ae2tooltipfix.AE2TooltipFix;
import net.jalvebex.ae2tooltipfix.mixin.BaseClassRegistrationImplMixin;

public class BaseClassRegistrationImpl {
    public record BaseClass(Class<?> blockEntity) {
    }

    private final List<Object> baseClasses = new ArrayList<>();

    public void addBlockEntity(Class<?> blockEntity) {
        baseClasses.add(new BaseClass(blockEntity));
    }

    // Mixin's part: the list goes through the mixin's handler.
    @SuppressWarnings("unchecked")
    public List<Object> getBaseClasses() throws Exception {
        Method handler = BaseClassRegistrationImplMixin.class.getDeclaredMethod("ae2tooltipfix$dedupeBaseClasses", List.class);
        handler.setAccessible(true);
        return (List<Object>) handler.invoke(new BaseClassRegistrationImplMixin(), baseClasses);
    }

    // NeoForge's part: constructs the mod; then each class named is registered.
    public static void main(String[] args) throws Exception {
        new AE2TooltipFix();
        BaseClassRegistrationImpl registration = new BaseClassRegistrationImpl();
        for (String name : args) {
            registration.addBlockEntity(Class.forName(name));
        }
        System.out.println(registration.getBaseClasses());
    }
}
