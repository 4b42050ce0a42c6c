/*
 * Lets callers read and assign the DwellerApproach that shapes a dweller's encounter behaviour.
 */
package com.welralio.scarierstrongermobs.entity;

import com.welralio.scarierstrongermobs.world.DwellerApproach;

public interface EncounterDrivenDweller {
    DwellerApproach scarierstrongermobs$getApproach();

    void scarierstrongermobs$setApproach(DwellerApproach approach);
}
