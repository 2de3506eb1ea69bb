/*
 * Builds a six-row shop chest with fixed items, opens it for the given player and hands back its
 * slot contents. Each item comes from an ItemBuilder chain that sets material, amount, display
 * name, optional enchantment and a one-line price lore. All items, prices and slot positions are
 * hard-coded, so the same layout is produced on every call. The only state involved is the freshly
 * created inventory, which is shown to the player and then read back as an array.
 */
package de.valbemex.citybuildsystem.manager;

import de.domedd.developerapi.itembuilder.ItemBuilder;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Holds no fields, so the static method can be called from anywhere without creating an instance.
 */
public class ItemManager {

    /**
     * Has a side effect beyond building items: the player sees the chest immediately, and the
     * returned array is the contents of that same inventory after it is filled. Slots not assigned
     * below stay empty.
     */
    public static ItemStack[] getShopItems(Player p) {
        // The inventory has no holder. 54 slots give six rows of nine, so a slot index is row
        // times nine plus column. For example, slot 27 is row 3, column 0.
        Inventory inv = Bukkit.createInventory(null, 54, "§d§lVillager§5§lShop");
        // Each lore list holds a single price line. The price is only display text, so changing
        // the number here does not change what any purchase costs. Some lines build the price by
        // concatenating an int, and others embed a pre-formatted string with dot thousands
        // separators.
        ArrayList<String> steaklore = new ArrayList();
        steaklore.add("§6Preis: §7" + 200 + " Tokens");
        ArrayList<String> chicken = new ArrayList();
        chicken.add("§6Preis: §7" + 100 + " Tokens");
        ArrayList<String> rabbit = new ArrayList();
        rabbit.add("§6Preis: §7" + 100 + " Tokens");
        ArrayList<String> kuchen = new ArrayList();
        kuchen.add("§6Preis: §7" + 2000 + " Tokens");
        ArrayList<String> egg_chicken = new ArrayList();
        egg_chicken.add("§6Preis §710.000 Tokens");
        ArrayList<String> egg_sheep = new ArrayList();
        egg_sheep.add("§6Preis §720.000 Tokens");
        ArrayList<String> egg_cow = new ArrayList();
        egg_cow.add("§6Preis §730.000 Tokens");
        ArrayList<String> egg_rabbit = new ArrayList();
        egg_rabbit.add("§6Preis §740.000 Tokens");
        ArrayList<String> egg_mushroomcow = new ArrayList();
        egg_mushroomcow.add("§6Preis §750.000 Tokens");
        ArrayList<String> egg_ozelot = new ArrayList();
        egg_ozelot.add("§6Preis §760.000 Tokens");
        ArrayList<String> egg_villager = new ArrayList();
        egg_villager.add("§6Preis §780.000 Tokens");
        ArrayList<String> egg_slime = new ArrayList();
        egg_slime.add("§6Preis §7500.000 Tokens");
        ArrayList<String> egg_guardian = new ArrayList();
        egg_guardian.add("§6Preis §72.000.000 Tokens");
        ArrayList<String> mycel = new ArrayList();
        mycel.add("§6Preis §72.000 Tokens");
        ArrayList<String> beacon = new ArrayList();
        beacon.add("§6Preis §740.000 Tokens");
        ArrayList<String> dragonegg = new ArrayList();
        dragonegg.add("§6Preis §7500.000 Tokens");
        ArrayList<String> spawner = new ArrayList();
        spawner.add("§6Preis §710.000.000 Tokens");
        ArrayList<String> schwert = new ArrayList();
        schwert.add("§6Preis §7" + 100 + " Tokens");
        ArrayList<String> picke = new ArrayList();
        picke.add("§6Preis §7" + 100 + " Tokens");
        ArrayList<String> axt = new ArrayList();
        axt.add("§6Preis §7" + 100 + " Tokens");
        ArrayList<String> schaufel = new ArrayList();
        schaufel.add("§6Preis §7" + 100 + " Tokens");
        ArrayList<String> hoe = new ArrayList();
        hoe.add("§6Preis §7" + 100 + " Tokens");
        // Row 0, slots 0 to 4, holds five stone tools with one enchantment each. The sword,
        // pickaxe, axe and shovel get level 1, and the hoe gets level 3 of its enchantment.
        inv.setItem(0, new ItemBuilder(Material.STONE_SWORD).setDisplayName("§7§lSteinschwert").addEnchant(Enchantment.DAMAGE_ALL, 1).setLore(schwert).build());
        inv.setItem(1, new ItemBuilder(Material.STONE_PICKAXE).setDisplayName("§7§lSteinspitzhacke").addEnchant(Enchantment.DIG_SPEED, 1).setLore(picke).build());
        inv.setItem(2, new ItemBuilder(Material.STONE_AXE).setDisplayName("§7§lSteinaxt").addEnchant(Enchantment.DIG_SPEED, 1).setLore(axt).build());
        inv.setItem(3, new ItemBuilder(Material.STONE_SPADE).setDisplayName("§7§lSteinschaufel").addEnchant(Enchantment.DIG_SPEED, 1).setLore(schaufel).build());
        inv.setItem(4, new ItemBuilder(Material.STONE_HOE).setDisplayName("§7§lSteinharke").addEnchant(Enchantment.DURABILITY, 3).setLore(hoe).build());
        // Row 1, slots 9 to 12, holds food in stacks. The two-argument builder sets the stack
        // size, so steak comes as 32 items for the 200-token price line.
        inv.setItem(9, new ItemBuilder(Material.COOKED_BEEF, 32).setDisplayName("§eSteak").setLore(steaklore).build());
        inv.setItem(10, new ItemBuilder(Material.COOKED_CHICKEN, 32).setDisplayName("§eHühnerschenkel").setLore(chicken).build());
        inv.setItem(11, new ItemBuilder(Material.COOKED_RABBIT, 32).setDisplayName("§eHasenbraten").setLore(rabbit).build());
        inv.setItem(12, new ItemBuilder(Material.CAKE, 20).setDisplayName("§eKuchen").setLore(kuchen).build());
        // Spawn eggs: the third argument is the entity type id
        inv.setItem(27, new ItemBuilder(Material.MONSTER_EGG, 1, (short) 93).setDisplayName("§eHuhn").setLore(egg_chicken).build());
        // Row 3 is filled across all nine columns, slots 27 through 35. Only the short value and
        // the name differ between these eggs.
        inv.setItem(28, new ItemBuilder(Material.MONSTER_EGG, 1, (short) 91).setDisplayName("§eSchaf").setLore(egg_sheep).build());
        inv.setItem(29, new ItemBuilder(Material.MONSTER_EGG, 1, (short) 92).setDisplayName("§eKuh").setLore(egg_cow).build());
        inv.setItem(30, new ItemBuilder(Material.MONSTER_EGG, 1, (short) 101).setDisplayName("§eHase").setLore(egg_rabbit).build());
        inv.setItem(31, new ItemBuilder(Material.MONSTER_EGG, 1, (short) 96).setDisplayName("§ePilzkuh").setLore(egg_mushroomcow).build());
        inv.setItem(32, new ItemBuilder(Material.MONSTER_EGG, 1, (short) 98).setDisplayName("§eOzelot").setLore(egg_ozelot).build());
        inv.setItem(33, new ItemBuilder(Material.MONSTER_EGG, 1, (short) 120).setDisplayName("§e§lVillager").setLore(egg_villager).build());
        inv.setItem(34, new ItemBuilder(Material.MONSTER_EGG, 1, (short) 55).setDisplayName("§a§lSlime").setLore(egg_slime).build());
        inv.setItem(35, new ItemBuilder(Material.MONSTER_EGG, 1, (short) 68).setDisplayName("§b§lGuardian").setLore(egg_guardian).build());
        // Row 5 starts at slot 45 (5 × 9). It holds four single blocks, except for the stack of 16
        // in this slot.
        inv.setItem(45, new ItemBuilder(Material.MYCEL, 16).setDisplayName("§5Mycel").setLore(mycel).build());
        inv.setItem(46, new ItemBuilder(Material.BEACON).setDisplayName("§bBeacon").setLore(beacon).build());
        inv.setItem(47, new ItemBuilder(Material.DRAGON_EGG).setDisplayName("§5§lDrachenei").setLore(dragonegg).build());
        inv.setItem(48, new ItemBuilder(Material.MOB_SPAWNER).setDisplayName("§b§lMobSpawner").setLore(spawner).build());
        // The inventory is opened before its contents are returned. Any caller receives the array
        // after the player already has the chest open.
        p.openInventory(inv);
        return inv.getContents();
    }
}
