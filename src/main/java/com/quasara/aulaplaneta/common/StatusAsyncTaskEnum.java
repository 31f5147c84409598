/*
 * Result codes for an asynchronous task, each holding an int from 0 to 10 that matches its
 * declaration order.
 */
package com.quasara.aulaplaneta.common;

public enum StatusAsyncTaskEnum {

	OK(0), KO(1), KOConnection(2), KO_FILE_CORRUPTED(3), OK_SCORM_SYNC_INTERNAL_ERROR(
			4), KO_USER_LOCK(5), KOJsonError(6),KONotAceptable(7), KOGeneric(8),KONoTareas(9),KO_TIMEOUT(10);

		private int value;

		private StatusAsyncTaskEnum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}


}
