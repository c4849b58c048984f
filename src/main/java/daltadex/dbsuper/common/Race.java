/*
 * Describes a race: base stats, a hair flag, a regen rate, a skill tree, and its transformations
 * stored as RaceRegistry indices in the order they were added. getTransformation reads that list
 * by 0-based level, while findFormIndex answers with a 1-based position and 0 for no form.
 */
package daltadex.dbsuper.common;

import java.util.ArrayList;
import java.util.List;

public class Race {

    String label = "null";
    boolean hair = false;
    int hp;
    int str;
    int def;
    int kipow;
    int kidef;
    int kimax;
    double regenRate;
    SkillTree skillTree;
    List<Integer> transformations = new ArrayList<Integer>();

    public Race(String label, int hp, int str, int def, int kipow, int kidef, int kimax, boolean hasHair, double regenRate) {
        this.label = label;
        this.hp = hp;
        this.str = str;
        this.def = def;
        this.kipow = kipow;
        this.kidef = kidef;
        this.kimax = kimax;
        this.hair=hasHair;
        this.regenRate=regenRate;
    }
    public String getLabel() {
        return label;
    }

    public void addTransformation(Transformation t) {
        transformations.add(RaceRegistry.findIndexFor(t));
    }

    public void setSkillTree(SkillTree tree) {
        skillTree = tree;
    }

    public int getHealthRegenerated(double maxHp) {
        // Regenerates regenRate/15 of maxHp, truncated and at least 1. At rate 0.5, maxHp 300
        // gives 10, and maxHp 20 gives 0.67, so 1.
        double amt = maxHp * (this.regenRate / 15.0);
        return (int) Math.max(amt, 1.0);
    }

    public SkillTree getSkillTree() {
        return skillTree;
    }

    public int getTransformation(int level) {
        // A level past the end clamps to the last form. On an empty list any level of 0 or more
        // throws IndexOutOfBoundsException, while a negative level returns -1.
        if(level>this.transformations.size()-1) {
            return transformations.get(transformations.size()-1);
        }
        if(level<0) {
            return -1;
        }
        return transformations.get(level);
    }

    public int findFormIndex(Transformation t) {
        if(t == null) {
            return 0;
        }
        int index=RaceRegistry.findIndexFor(t);
        if(transformations.contains(index)==false) {
            return -1;
        }else {
            for(int i=0;i<transformations.size();i++) {
                if(transformations.get(i)==index) {
                    return i+1;
                }
            }
        }
        return -1;
    }

    public boolean hasHair() {
        return hair;
    }
}
