/*
 * Immutable principal describing an authenticated customer, built only through the nested builder.
 * The builder constructor requires the uuid, while document number, document type and country are
 * optional and stay null when not set. getName returns the uuid, so code that reads the Principal
 * name gets the customer uuid.
 */
package org.prinolor.movcli.arq.web.security;

import java.security.Principal;

public class CustomerDetails implements Principal {
	private final String uuid;
	private final String documentNumber;
	private final String documentType;
	private final String country;

	/**
	 * Copies the builder fields, so later builder calls do not change an instance that is already
	 * built.
	 */
	private CustomerDetails(final CustomerDetailsBuilder builder) {
		this.uuid = builder.uuid;
		this.documentNumber = builder.documentNumber;
		this.documentType = builder.documentType;
		this.country = builder.country;
	}

	@Override
	public String getName() {
		return this.uuid;
	}

	public String getUuid() {
		return this.uuid;
	}

	public String getDocumentNumber() {
		return this.documentNumber;
	}

	public String getDocumentType() {
		return this.documentType;
	}

	public String getCountry() {
		return this.country;
	}

	public static class CustomerDetailsBuilder {
		private final String uuid;
		private String documentNumber;
		private String documentType;
		private String country;

		/**
		 * The uuid cannot change after this; a null uuid is accepted as given.
		 */
		public CustomerDetailsBuilder(final String uuid) {
			this.uuid = uuid;
		}

		public CustomerDetailsBuilder documentNumber(final String documentNumber) {
			this.documentNumber = documentNumber;
			return this;
		}

		public CustomerDetailsBuilder documentType(final String documentType) {
			this.documentType = documentType;
			return this;
		}

		public CustomerDetailsBuilder country(final String country) {
			this.country = country;
			return this;
		}

		/**
		 * Each call returns a new instance from the builder's current values, so one builder can
		 * produce several principals.
		 */
		public CustomerDetails build() {
			return new CustomerDetails(this);
		}
	}
}
