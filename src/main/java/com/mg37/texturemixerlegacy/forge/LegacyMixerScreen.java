/*
 * Hosts the shared MixerScreen inside a Forge GUI screen and also serves as its Gfx backend.
 * Lifecycle and input callbacks are forwarded to MixerScreen, and MixerScreen calls back into the
 * Gfx methods for text, rectangles, clipping, textures, item and armor previews, tooltips, sounds
 * and clipboard. Texture handles returned by upload are ResourceLocations that image and release
 * cast back. The item lookup table and the preview models are static, so they are shared by every
 * instance of this screen and survive after it closes. Opening enables key repeat and closing
 * disables it again, so the two callbacks must stay paired.
 */
package com.mg37.texturemixerlegacy.forge;

import com.mg37.texturemixerlegacy.common.ui.Gfx;
import com.mg37.texturemixerlegacy.common.ui.MixerScreen;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class LegacyMixerScreen extends GuiScreen implements Gfx {

    private final GuiScreen parent;
    private final MixerScreen screen;

    public LegacyMixerScreen(GuiScreen parent) {
        this.parent = parent;
        // Assigned before MixerScreen is built, so any Gfx call made while it is constructed finds
        // the client field already set.
        this.field_146297_k = Minecraft.func_71410_x();
        this.screen = new MixerScreen(this);
    }

    @Override
    public void func_73866_w_() {
        Keyboard.enableRepeatEvents(true);
        // Key repeat stays on until func_146281_b turns it off when the screen goes away.
        screen.init(this.field_146294_l, this.field_146295_m);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        screen.render(mouseX, mouseY);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        screen.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        // Only scroll events are handled here; clicks and keys still reach MixerScreen through the
        // separate callbacks after the base handler runs.
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            int sw = field_146297_k.field_71443_c;
            int sh = field_146297_k.field_71440_d;
            // Raw mouse positions are scaled to GUI units, and Y is flipped because the raw origin
            // is at the bottom; with sw 1708, sh 960 and a GUI size of 854 by 480, a raw event at
            // (400, 100) gives mouseX 200 and mouseY 480 - 50 - 1 = 429.
            int mouseX = Mouse.getEventX() * this.field_146294_l / sw;
            int mouseY = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / sh - 1;
            screen.mouseScrolled(mouseX, mouseY, wheel);
        }
    }

    @Override
    protected void func_73869_a(char character, int keyCode) {
        screen.keyTyped(character, keyCode);
    }

    @Override
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
        screen.close();
    }

    // ---- Gfx ----

    @Override
    public int textWidth(String text) {
        return field_146289_q.func_78256_a(text);
    }

    @Override
    public void text(String text, int x, int y, int color) {
        field_146289_q.func_175063_a(text, x, y, color);
    }

    @Override
    public void rect(int x1, int y1, int x2, int y2, int color) {
        Gui.func_73734_a(x1, y1, x2, y2, color);
    }

    private ScaledResolution sr() {
        return new ScaledResolution(field_146297_k);
    }

    @Override
    public void scissor(int x, int y, int width, int height) {
        int scale = sr().func_78325_e();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // OpenGL scissor boxes use pixels measured from the bottom of the window, so GUI values
        // are multiplied by the scale and Y is flipped; at scale 2 with 960 pixels of height, y 10
        // and height 100 give a lower edge of 960 - 220 = 740.
        GL11.glScissor(x * scale, field_146297_k.field_71440_d - (y + height) * scale,
                width * scale, height * scale);
    }

    @Override
    public void endScissor() {
        // Turns off clipping for everything that follows, so each scissor call needs a matching
        // endScissor.
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }

    @Override
    public void background() {
        this.func_146276_q_();
    }

    @Override
    public Object upload(BufferedImage image) {
        // The returned ResourceLocation is the handle that image binds and release frees; the name
        // passed here is only a prefix for the registered dynamic texture.
        return field_146297_k.func_110434_K()
                .func_110578_a("texturemixerlegacy", new DynamicTexture(image));
    }

    @Override
    public void image(Object handle, int x, int y, int w, int h,
                      int u, int v, int uw, int vh, int texW, int texH) {
        // Color is reset to opaque white and blending enabled so an earlier tint does not carry
        // over and transparent pixels in the image blend with what is behind them.
        GlStateManager.func_179131_c(1, 1, 1, 1);
        GlStateManager.func_179147_l();
        field_146297_k.func_110434_K().func_110577_a((ResourceLocation) handle);
        Gui.func_152125_a(x, y, u, v, uw, vh, w, h, texW, texH);
    }

    @Override
    public void release(Object handle) {
        // Frees the texture registered under the handle; the handle must not be drawn afterwards.
        field_146297_k.func_110434_K().func_147645_c((ResourceLocation) handle);
    }

    // ---- vanilla items and previews ----

    private static Map<IBakedModel, ItemInfo> itemsByModel;
    private static IBakedModel itemsBuiltFor;

    @Override
    public ItemInfo item(String itemModel) {
        ItemModelMesher mesher = field_146297_k.func_175599_af().func_175037_a();
        ModelManager manager = mesher.func_178083_a();
        // The table is rebuilt whenever the manager's missing-item model is a different object
        // from the one it was built against, so a model reload, which replaces those baked
        // objects, never leaves stale keys in use.
        if (itemsByModel == null || itemsBuiltFor != manager.func_174951_a()) {
            itemsByModel = buildItems(mesher);
            itemsBuiltFor = manager.func_174951_a();
        }
        // look the inventory model up in the model manager; the missing model means no match
        IBakedModel model = manager.func_174953_a(
                new ModelResourceLocation("minecraft:" + itemModel, "inventory"));
        // Results come from identity matches against the baked models collected in buildItems, so
        // only an item model that one of those stacks renders with is found.
        return model != null && model != manager.func_174951_a()
                ? itemsByModel.get(model) : null;
    }

    private static Map<IBakedModel, ItemInfo> buildItems(ItemModelMesher mesher) {
        // Keyed by identity because baked models are compared as the same object, not by content.
        Map<IBakedModel, ItemInfo> items = new IdentityHashMap<IBakedModel, ItemInfo>();
        int order = 0;
        for (Item item : Item.field_150901_e) {
            CreativeTabs tab = item.func_77640_w();
            List<ItemStack> stacks = new ArrayList<ItemStack>();
            try {
                // Sub-stacks come from the item's creative tab; any failure discards what was
                // collected so that a partial list is not used.
                if (tab != null) item.func_150895_a(item, tab, stacks);
            } catch (Throwable ignored) {
                stacks.clear();
            }
            // Items with no tab or no listed variants still get one plain stack, so every
            // registered item can supply a model.
            if (stacks.isEmpty()) stacks.add(new ItemStack(item));

            String tabName = tab == null ? null
                    : I18n.func_135052_a(tab.func_78024_c());
            // Items without a tab sort after tabbed ones through 99; the key is tabOrder times
            // 10000 plus a running counter, so the 42nd entry stored (order 41) in tab 3 gets
            // 30041.
            int tabOrder = tab == null ? 99 : tab.func_78021_a();
            for (ItemStack stack : stacks) {
                try {
                    IBakedModel model = mesher.func_178089_a(stack);
                    // When several stacks share one model, only the first keeps it and the counter
                    // advances only for stored entries; a stack whose model lookup throws is
                    // skipped.
                    if (model != null && !items.containsKey(model)) {
                        items.put(model, new ItemInfo(stack, stack.func_82833_r(),
                                tabName, tabOrder * 10000 + order++));
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        return items;
    }

    @Override
    public Object spawnEgg(String entityName) {
        // Unknown entity names give null; otherwise a spawn egg stack is tagged with the name and
        // returned as the opaque item handle that drawItem accepts.
        if (!EntityList.field_75627_a.containsKey(entityName)) return null;
        ItemStack egg = new ItemStack(Items.field_151063_bx);
        ItemMonsterPlacer.func_185078_a(egg, entityName);
        return egg;
    }

    @Override
    public void drawItem(Object stack, int x, int y, float scale) {
        // Everything pushed or enabled here is undone in reverse order after rendering, so the
        // caller's matrix and lighting state are left as they were.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(x, y, 0);
        // Scaling leaves Z unchanged so the depth of the item render stays as the renderer
        // expects.
        GlStateManager.func_179152_a(scale, scale, 1);
        GlStateManager.func_179126_j();
        RenderHelper.func_74520_c();
        field_146297_k.func_175599_af()
                .func_175042_a((ItemStack) stack, 0, 0);
        RenderHelper.func_74518_a();
        GlStateManager.func_179140_f();
        GlStateManager.func_179097_i();
        GlStateManager.func_179121_F();
    }

    private static ModelPlayer steveModel;
    private static ModelBiped outerArmor;
    private static ModelBiped innerArmor;
    private static final ResourceLocation STEVE =
            new ResourceLocation("textures/entity/steve.png");

    @Override
    public void drawArmor(Object layer1, Object layer2, Object overlay1, Object overlay2,
                          int tint, int x, int y, int size, float yaw) {
        // The three models are created once and reused for every later preview by any instance.
        if (steveModel == null) {
            steveModel = new ModelPlayer(0.0F, false);
            outerArmor = new ModelBiped(1.0F);
            innerArmor = new ModelBiped(0.5F);
        }

        // Half the requested size is used as the scale, then the figure is shifted, tilted 12
        // degrees forward and turned by yaw about the vertical axis.
        float scale = size / 2.0F;
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(x, y, 150.0F);
        GlStateManager.func_179152_a(scale, scale, scale);
        GlStateManager.func_179109_b(0.0F, -0.5F, 0.0F);
        GlStateManager.func_179114_b(-12.0F, 1.0F, 0.0F, 0.0F);
        RenderHelper.func_74519_b();
        GlStateManager.func_179114_b(yaw, 0.0F, 1.0F, 0.0F);

        GlStateManager.func_179126_j();
        GlStateManager.func_179129_p();
        GlStateManager.func_179141_d();
        // Pixels with alpha of 0.1 or below are dropped, so transparent parts of the armor
        // textures leave the skin beneath visible.
        GlStateManager.func_179092_a(GL11.GL_GREATER, 0.1F);
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        // Each part is drawn with a scale of one sixteenth (0.0625), the same factor for skin and
        // armor so they line up.
        float unit = 0.0625F;
        field_146297_k.func_110434_K().func_110577_a(STEVE);
        for (ModelRenderer part : new ModelRenderer[] {
                steveModel.field_78116_c, steveModel.field_178720_f,
                steveModel.field_78115_e, steveModel.field_178730_v,
                steveModel.field_178723_h, steveModel.field_178732_b,
                steveModel.field_178724_i, steveModel.field_178734_a,
                steveModel.field_178721_j, steveModel.field_178731_d,
                steveModel.field_178722_k, steveModel.field_178733_c }) {
            part.func_78785_a(unit);
        }

        // textures draw over the Steve skin; base layers take the tint, overlays stay white
        ModelRenderer[] outer = {
                outerArmor.field_78116_c, outerArmor.field_78115_e,
                outerArmor.field_178723_h, outerArmor.field_178724_i,
                outerArmor.field_178721_j, outerArmor.field_178722_k };
        ModelRenderer[] inner = {
                innerArmor.field_78115_e, innerArmor.field_178721_j,
                innerArmor.field_178722_k };
        // Inner layers are drawn before outer ones, and each base before its overlay, so outer
        // armor ends up on top; a null texture skips that layer.
        Object[][] layers = {
                { layer2, inner, Boolean.TRUE }, { overlay2, inner, Boolean.FALSE },
                { layer1, outer, Boolean.TRUE }, { overlay1, outer, Boolean.FALSE } };
        for (Object[] layer : layers) {
            if (layer[0] == null) continue;
            // A negative tint means no tint; otherwise its red, green and blue bytes become color
            // factors, so 0xA06540 gives about 0.627, 0.396 and 0.251.
            if (((Boolean) layer[2]).booleanValue() && tint >= 0) {
                GlStateManager.func_179131_c(((tint >> 16) & 0xFF) / 255.0F,
                        ((tint >> 8) & 0xFF) / 255.0F, (tint & 0xFF) / 255.0F, 1.0F);
            } else {
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            }
            field_146297_k.func_110434_K()
                    .func_110577_a((ResourceLocation) layer[0]);
            for (ModelRenderer part : (ModelRenderer[]) layer[1]) {
                part.func_78785_a(unit);
            }
        }

        // Color is reset and the state changes from the start are reversed before the matrix is
        // popped, so later GUI drawing is unaffected.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        RenderHelper.func_74518_a();
        GlStateManager.func_179089_o();
        GlStateManager.func_179097_i();
        GlStateManager.func_179121_F();
    }

    @Override
    public Object soundHandler() {
        return field_146297_k.func_147118_V();
    }

    @Override
    public void tooltip(List<String> lines, int mouseX, int mouseY) {
        this.func_146283_a(lines, mouseX, mouseY);
        // Calls the same state reset that drawItem uses at its end, after the tooltip has been
        // drawn.
        GlStateManager.func_179140_f();
    }

    @Override
    public String translate(String key, Object... args) {
        String value = I18n.func_135052_a(key, args);
        // When the lookup returns the key unchanged, the key has no translation and null is
        // returned so the caller can fall back.
        return value.equals(key) ? null : value;
    }

    @Override
    public String paste() {
        return GuiScreen.func_146277_j();
    }

    @Override
    public void copy(String text) {
        GuiScreen.func_146275_d(text);
    }

    @Override
    public void click() {
        field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(
                SoundEvents.field_187909_gi, 1.0F));
    }

    @Override
    public void close() {
        // The parent is null when the screen was opened by the key binding, and then that null is
        // passed on.
        field_146297_k.func_147108_a(parent);
    }
}
