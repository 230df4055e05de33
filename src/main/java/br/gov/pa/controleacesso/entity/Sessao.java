/*
 * JPA entity for a login session, keyed by a generated id. It is tied to its application and user
 * by raw id columns rather than entity relations, so there is no navigation to those entities.
 * Only dataUltimoAcesso has a setter; every other field is fixed by a constructor.
 */
package br.gov.pa.controleacesso.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Sessao implements Serializable {

  @Id
  @GeneratedValue
  private Long id;
  private Long idAplicacao;
  private Long idUsuario;
  private String passaporte;
  /**
   * TIMESTAMP keeps the time of day as well as the date, so last access is stored to the time
   * rather than cut to the day.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date dataUltimoAcesso;
  private String estacao;
  @Temporal(TemporalType.TIMESTAMP)
  private Date dataUltimoLogin;

  public Sessao() {
  }

  /**
   * Delegates to the six-argument constructor and then sets id, giving an object that carries an
   * existing key.
   */
  public Sessao(final Long id, final Long idAplicacao, final Long idUsuario, final String passaporte,
          final Date dataUltimoAcesso, final String estacao, final Date dataUltimoLogin) {
    this(idAplicacao, idUsuario, passaporte, dataUltimoAcesso, estacao, dataUltimoLogin);
    this.id = id;
  }

  /**
   * Leaves id null, so the generated value is assigned when the row is first persisted.
   */
  public Sessao(final Long idAplicacao, final Long idUsuario, final String passaporte, final Date dataUltimoAcesso,
          final String estacao, final Date dataUltimoLogin) {
    this.idAplicacao = idAplicacao;
    this.idUsuario = idUsuario;
    this.passaporte = passaporte;
    this.dataUltimoAcesso = dataUltimoAcesso;
    this.estacao = estacao;
    this.dataUltimoLogin = dataUltimoLogin;
  }

  public Long getId() {
    return this.id;
  }

  public Long getIdAplicacao() {
    return this.idAplicacao;
  }

  public Long getIdUsuario() {
    return this.idUsuario;
  }

  public String getPassaporte() {
    return this.passaporte;
  }

  public Date getDataUltimoAcesso() {
    return this.dataUltimoAcesso;
  }

  public void setDataUltimoAcesso(final Date dataUltimoAcesso) {
    this.dataUltimoAcesso = dataUltimoAcesso;
  }

  public String getEstacao() {
    return this.estacao;
  }

  public Date getDataUltimoLogin() {
    return this.dataUltimoLogin;
  }

}
