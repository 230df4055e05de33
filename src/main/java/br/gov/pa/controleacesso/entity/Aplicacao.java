/*
 * JPA entity for an application, the root of the access model: profiles and features point to it
 * through their own aplicacao field, and the two lists here are the inverse sides of those links.
 * The id comes from @GeneratedValue when a new row is persisted, and no setter changes it
 * afterwards.
 */
package br.gov.pa.controleacesso.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;

@Entity
public class Aplicacao implements Serializable {

  @Id
  @GeneratedValue
  private Long id;
  private String descricao;
  private Integer codigo;
  private String ativo;
  /**
   * mappedBy makes Perfil.aplicacao the owning side, so adding a profile to this list alone stores
   * nothing; the profile's own aplicacao must be set for the link to be written.
   */
  @OneToMany(mappedBy = "aplicacao")
  private List<Perfil> perfis;
  /**
   * Same rule as perfis: Funcionalidade.aplicacao owns this link, and this list only reflects it
   * when loaded.
   */
  @OneToMany(mappedBy = "aplicacao")
  private List<Funcionalidade> funcionalidades;

  public Aplicacao() {
  }

  public Aplicacao(final Long id, final String descricao, final Integer codigo, final String ativo,
          final List<Perfil> perfis, final List<Funcionalidade> funcionalidades) {
    this.id = id;
    this.descricao = descricao;
    this.codigo = codigo;
    this.ativo = ativo;
    this.perfis = perfis;
    this.funcionalidades = funcionalidades;
  }

  public Long getId() {
    return this.id;
  }

  public String getDescricao() {
    return this.descricao;
  }

  public void setDescricao(final String descricao) {
    this.descricao = descricao;
  }

  public Integer getCodigo() {
    return this.codigo;
  }

  public void setCodigo(final Integer codigo) {
    this.codigo = codigo;
  }

  public String getAtivo() {
    return this.ativo;
  }

  public void setAtivo(final String ativo) {
    this.ativo = ativo;
  }

  public List<Perfil> getPerfis() {
    return this.perfis;
  }

  public void setPerfis(final List<Perfil> perfis) {
    this.perfis = perfis;
  }

  public List<Funcionalidade> getFuncionalidades() {
    return this.funcionalidades;
  }

  public void setFuncionalidades(final List<Funcionalidade> funcionalidades) {
    this.funcionalidades = funcionalidades;
  }

}
