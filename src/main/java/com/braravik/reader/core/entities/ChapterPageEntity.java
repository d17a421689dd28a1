/*
 * Pairs a position with its reader pages; Lombok supplies the all-field constructor and accessors.
 */
package com.braravik.reader.core.entities;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@AllArgsConstructor
public class ChapterPageEntity {
    private int position;
    private List<ReaderPageEntity> readerPageEntities;
}
