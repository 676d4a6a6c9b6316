/*
 * Groups three lists of filter options: sort, palyer_way and game_theme.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class GameFilterEntity {

    public List<FilterEntity> sort;
    public List<FilterEntity> palyer_way;
    public List<FilterEntity> game_theme;
}
